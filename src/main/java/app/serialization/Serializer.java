package app.serialization;

import descriptors.SerialDescriptor;
import encoding.Decoder;
import encoding.Encoder;

/**
 * Converts objects to and from an encoded form whose shape getDescriptor describes.
 */
public interface Serializer {
    SerialDescriptor getDescriptor();

    Object deserialize(Decoder decoder);


    void serialize(Encoder encoder, Object obj);
}
