package app.cards.query;

import L7.TimelineConverters;

import O2.ClickFragment;

import T0.C_2;
import T0.L_2;
import T0.p_2;
import T0.r_2;
import T0.s_2;
import T0.t_2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.l0_2;
import androidx.lifecycle.n0_2;
import androidx.lifecycle.p0_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import x6.A_2;
import x6.v_2;

import xyz.ixretra.data.db.AppDatabase_Impl;

/**
 * Holds several unrelated implementations in one class; {@code kind} tells which
 * constructor built the instance and how the fields are to be read.
 */
public final class ComponentHost implements s_2, w6.i_2, y2.a_2, q7.l_2 {
    public final Object holder;
    public Object items;
    /**
     * Tells which constructor built this instance, and therefore how the Object fields must be
     * cast.
     */
    public final int kind;
    public final Object second;
    public final Object source;
    public final Object third;

    /**
     * The caller supplies the kind. source must be the ConstraintLayout that b() returns.
     */
    public ComponentHost(ConstraintLayout root, View view, ImageView imageView, View otherView, ViewGroup container, int i) {
        this.kind = i;
        this.source = root;
        this.holder = view;
        this.second = imageView;
        this.third = otherView;
        this.items = container;
    }

    /**
     * Kind 0. holder is the insert adapter, third is the adapter for deletes and items is the
     * adapter for updates, as TimelineEventWriter reads them.
     */
    public ComponentHost(AppDatabase_Impl database) {
        this.kind = 0;
        this.second = new TimelineConverters();
        this.source = database;
        this.holder = new InsertAdapter(this, database, 2);
        this.third = new ClickFragment(database, 3);
        this.items = new UpdateAdapter(this, database, 2);
    }

    /**
     * True once getValue() has created a view model and cached it in items.
     */
    @Override
    public boolean a() {
        return (l0_2) this.items != null;
    }

    @Override
    public View b() {
        switch (this.kind) {
            case 3:
                return (ConstraintLayout) this.source;
            default:
                return (ConstraintLayout) this.source;
        }
    }

    /**
     * Reads the lazy value that the kind 1 constructor stores in second. e() reads the one in
     * third.
     */
    @Override
    public float c() {
        return ((Number) ((w6.i_2) this.second).getValue()).floatValue();
    }

    /**
     * True as soon as any paragraph's intrinsics report true, and the scan stops there. No
     * paragraphs gives false.
     */
    @Override
    public boolean d() {
        ArrayList list = (ArrayList) this.items;
        int size = list.size();
        boolean z = false;
        for (int i = 0; i < size; i++) {
            if (((r_2) list.get(i)).a.d()) {
                z = true;
                break;
            }
        }
        return z;
    }

    @Override
    public float e() {
        return ((Number) ((w6.i_2) this.third).getValue()).floatValue();
    }

    /**
     * Kind 2. items stays null until getValue() first creates the view model.
     */
    public ComponentHost(Q6.c_2 viewModelClass, J6.a_2 storeProducer, J6.a_2 factoryProducer, J6.a_2 extrasProducer) {
        this.kind = 2;
        K6.k_2.f(viewModelClass, "viewModelClass");
        this.source = viewModelClass;
        this.holder = (K6.m_2) storeProducer;
        this.second = factoryProducer;
        this.third = (K6.m_2) extrasProducer;
    }

    /**
     * Creates the view model on the first call and caches it in items, so later calls and a() see
     * the same instance. The key is the fixed prefix followed by the qualified class name. A class
     * without one, such as a local or anonymous class, is rejected.
     */
    @Override
    public Object getValue() {
        l0_2 viewModel = (l0_2) this.items;
        if (viewModel == null) {
            p0_2 viewModelStore = (p0_2) ((J6.a_2) (K6.m_2) this.holder).e();
            n0_2 factory = (n0_2) ((J6.a_2) this.second).e();
            a2.c_2 defaultCreationExtras = (a2.c_2) ((J6.a_2) (K6.m_2) this.third).e();
            K6.k_2.f(viewModelStore, "store");
            K6.k_2.f(factory, "factory");
            K6.k_2.f(defaultCreationExtras, "extras");
            Z2.m_2 provider = new Z2.m_2(viewModelStore, factory, defaultCreationExtras);
            Q6.c_2 modelClass = (Q6.c_2) this.source;
            K6.k_2.f(modelClass, "modelClass");
            String qualifiedName = modelClass.o();
            if (qualifiedName != null) {
                viewModel = provider.B(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
                this.items = viewModel;
            } else {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
        }
        return viewModel;
    }

    /**
     * Kind 1. Builds one paragraph entry per style range and keeps them in items for d().
     */
    public ComponentHost(T0.f_2 text, L_2 style, List spanStyles, g1.b_2 density, Y0.l_2 resourceLoader) {
        this.kind = 1;
        this.source = text;
        this.holder = spanStyles;
        w6.j mode = w6.j.NONE;
        // Both values are computed lazily from this instance. c() reads second and e() reads
        // third.
        this.second = A_2.j(mode, new p_2(this, 1));
        this.third = A_2.j(mode, new p_2(this, 0));
        T0.f_2 emptyText = T0.g_2.a;
        int length = text.m.length();
        List annotations = text.o;
        if (annotations == null) {
            annotations = v_2.m;
        }
        // Split the text into ranges, each carrying the base style merged with its own style.
        ArrayList styleRanges = new ArrayList();
        int size = annotations.size();
        int i = 0;
        int end = 0;
        t_2 baseStyle;
        // Annotations are taken in list order, and any gap before an annotation gets the base
        // style alone. For example, length 10 with one annotation at [2,5) gives [0,2) base, [2,5)
        // merged and [5,10) base.
        while (true) {
            baseStyle = style.b;
            if (i >= size) {
                break;
            }
            T0.d_2 range = (T0.d_2) annotations.get(i);
            t_2 rangeStyle = (t_2) range.a;
            int start = range.b;
            if (start != end) {
                styleRanges.add(new T0.d_2(baseStyle, end, start));
            }
            t_2 mergedStyle = baseStyle.a(rangeStyle);
            end = range.c;
            styleRanges.add(new T0.d_2(mergedStyle, start, end));
            i++;
        }
        if (end != length) {
            styleRanges.add(new T0.d_2(baseStyle, end, length));
        }
        // This happens only with no annotations and empty text. A single empty range keeps at
        // least one paragraph.
        if (styleRanges.isEmpty()) {
            styleRanges.add(new T0.d_2(baseStyle, 0, 0));
        }
        ArrayList paragraphs = new ArrayList(styleRanges.size());
        int rangeCount = styleRanges.size();
        for (int j = 0; j < rangeCount; j++) {
            T0.d_2 range = (T0.d_2) styleRanges.get(j);
            int start = range.b;
            int rangeEnd = range.c;
            String str;
            if (start != rangeEnd) {
                str = text.m.substring(start, rangeEnd);
                K6.k_2.e(str, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            } else {
                str = "";
            }
            List spans = T0.g_2.b(text, start, rangeEnd);
            T0.f_2 paragraphText = new T0.f_2(str, spans, null, null);
            t_2 paragraphStyle = (t_2) range.a;
            if (e1.k_2.a(paragraphStyle.b, Integer.MIN_VALUE)) {
                // No own text direction: take the one of the base style.
                int textDirection = baseStyle.b;
                paragraphStyle = new t_2(paragraphStyle.a, textDirection, paragraphStyle.c, paragraphStyle.d, paragraphStyle.e, paragraphStyle.f, paragraphStyle.g, paragraphStyle.h, paragraphStyle.i);
            }
            Object defaultStyle = L_2.d;
            t_2 mergedStyle = baseStyle.a(paragraphStyle);
            C_2 spanStyle = style.a;
            L_2 paragraphTextStyle = new L_2(spanStyle, mergedStyle);
            List paragraphSpans = paragraphText.b();
            // Only placeholder ranges that intersect this paragraph's range are considered.
            List placeholders = (List) this.holder;
            ArrayList intersecting = new ArrayList(placeholders.size());
            int placeholderCount = placeholders.size();
            for (int k = 0; k < placeholderCount; k++) {
                Object placeholder = placeholders.get(k);
                T0.d_2 placeholderRange = (T0.d_2) placeholder;
                if (T0.g_2.c(start, rangeEnd, placeholderRange.b, placeholderRange.c)) {
                    intersecting.add(placeholder);
                }
            }
            ArrayList localPlaceholders = new ArrayList(intersecting.size());
            int intersectingCount = intersecting.size();
            int k = 0;
            // Each intersecting placeholder must lie wholly inside the range and is shifted to be
            // relative to its start. For example, range [5,10) with placeholder [6,8) becomes
            // [1,3). A placeholder that crosses a range boundary throws.
            while (k < intersectingCount) {
                T0.d_2 placeholderRange = (T0.d_2) intersecting.get(k);
                int placeholderStart = placeholderRange.b;
                if (start <= placeholderStart) {
                    int placeholderEnd = placeholderRange.c;
                    if (placeholderEnd <= rangeEnd) {
                        localPlaceholders.add(new T0.d_2(placeholderRange.a, placeholderStart - start, placeholderEnd - start));
                        k++;
                        continue;
                    }
                }
                throw new IllegalArgumentException("placeholder can not overlap with paragraph.");
            }
            b1.d_2 paragraphIntrinsics = new b1.d_2(str, paragraphTextStyle, paragraphSpans, localPlaceholders, resourceLoader, density);
            paragraphs.add(new r_2(paragraphIntrinsics, start, rangeEnd));
        }
        this.items = paragraphs;
    }

    /**
     * Kind 5. After the visitor finishes, the collected elements are stored in the owner's map
     * under name, replacing any earlier entry for that name.
     */
    @Override
    public void l() {
        ((k_2) this.holder).l();
        C7.a_2 value = new C7.a_2((a7.b_2) x6.n_2.o0((ArrayList) this.items));
        x7.f_2 name = (x7.f_2) this.third;
        ((HashMap) ((k_2) this.second).o).put(name, value);
    }

    /**
     * Forwards to source, which the kind 5 constructor sets to the same visitor as holder.
     */
    @Override
    public void m(x7.f_2 name, Object value) {
        ((k_2) this.source).m(name, value);
    }

    @Override
    public q7.m_2 n(x7.f_2 name) {
        return ((k_2) this.source).n(name);
    }

    @Override
    public q7.l_2 o(x7.b_2 classId, x7.f_2 name) {
        return ((k_2) this.source).o(classId, name);
    }

    @Override
    public void r(x7.f_2 name, C7.f_2 value) {
        ((k_2) this.source).r(name, value);
    }

    @Override
    public void s(x7.f_2 name, x7.b_2 classId, x7.f_2 entryName) {
        ((k_2) this.source).s(name, classId, entryName);
    }

    /**
     * Kind 5. source and holder both hold the visitor, so the forwarding methods and l() act on
     * one object.
     */
    public ComponentHost(k_2 visitor, k_2 owner, x7.f_2 name, ArrayList elements) {
        this.kind = 5;
        this.holder = visitor;
        this.second = owner;
        this.third = name;
        this.items = elements;
        this.source = visitor;
    }
}
