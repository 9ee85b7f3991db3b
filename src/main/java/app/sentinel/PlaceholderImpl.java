/*
 * An empty marker type whose only role is identity as a placeholder.
 */
package app.sentinel;

import markers.Placeholder;

public final class PlaceholderImpl implements Placeholder {
}
