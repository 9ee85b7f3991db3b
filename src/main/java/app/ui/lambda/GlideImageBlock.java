package app.ui.lambda;

/**
 * Calls com.bumptech.glide.c_2.b again with the captured arguments. The trailing constructor int
 * is not stored.
 */
public final class GlideImageBlock implements J6.n_2 {
    public final String url;
    public final J6.k_2 onLoaded;
    public final l0.n_2 modifier;
    public final String placeholder;
    public final int width;
    public final int height;
    public final int placeholderRes;
    public final int errorRes;
    public final int flags;

    public GlideImageBlock(String url, J6.k_2 onLoaded, l0.n_2 modifier, String placeholder, int width, int height, int placeholderRes, int errorRes, int flags, int i) {
        this.url = url;
        this.onLoaded = onLoaded;
        this.modifier = modifier;
        this.placeholder = placeholder;
        this.width = width;
        this.height = height;
        this.placeholderRes = placeholderRes;
        this.errorRes = errorRes;
        this.flags = flags;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        String url = this.url;
        J6.k_2 onLoaded = this.onLoaded;
        l0.n_2 modifier = this.modifier;
        String placeholder = this.placeholder;
        int width = this.width;
        int height = this.height;
        int placeholderRes = this.placeholderRes;
        int errorRes = this.errorRes;
        int flags = this.flags;
        Y.p_2 composer = (Y.p_2) obj;
        ((Integer) obj2).getClass();
        // A fixed 1 is passed through Y.d_2.V; the stored flags go through unchanged as their own
        // argument.
        com.bumptech.glide.c_2.b(url, onLoaded, modifier, placeholder, width, height, placeholderRes, errorRes, flags, composer, Y.d_2.V(1));
        return w6.C_2.a;
    }
}
