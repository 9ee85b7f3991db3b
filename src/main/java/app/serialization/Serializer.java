package app.serialization;

import kotlinx.serialization.KSerializer;

/**
 * The app's name for kotlinx.serialization's KSerializer: converts objects to and from an encoded
 * form whose shape getDescriptor describes.
 */
public interface Serializer<T> extends KSerializer<T> {
}
