package markers;

/**
 * The marker type that app/sentinel/PlaceholderImpl implements; it declares nothing.
 */
public interface Placeholder {
}
