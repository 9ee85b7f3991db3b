package app.ui.lambda;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.quiz.CompatibilityObneNorResult;
import app.quiz.CompatibilityObneNorResultSerializer;
import app.quiz.ObneNorPartnerResult;
import app.quiz.ObneNorPartnerResultSerializer;
import app.quiz.ObneNorResult;
import app.quiz.TestType;
import xyz.ixretra.App;
import xyz.ixretra.MainActivity;
import xyz.ixretra.R;
import xyz.ixretra.ui.shared.CollapsibleTextView;

/**
 * Holds several zero-argument providers in one class. The index given at construction selects
 * which value e() returns; any index above 12 also returns the unit value.
 */
public final class StartupValueProvider implements J6.a_2 {
    public final int index;

    public StartupValueProvider(int i) {
        this.index = i;
    }

    @Override
    public final Object e() {
        w6.C_2 unit = w6.C_2.a;
        switch (this.index) {
            case 0:
                // Index 0 is the background drawable id. GlideImageContent builds this provider
                // with index 0 as its image model.
                return Integer.valueOf(R.drawable.img_background);
            case 1:
                return 2;
            case 2:
                K6.z_2 factory = K6.y_2.a;
                Q6.c_2 baseClass = factory.b(ObneNorResult.class);
                // The two arrays are matched by position: subclasses[i] is paired with
                // subclassSerializers[i]. Reordering only one of them mismatches the pairs.
                Q6.c_2[] subclasses = {factory.b(CompatibilityObneNorResult.class), factory.b(ObneNorPartnerResult.class)};
                t8.a_2[] subclassSerializers = {CompatibilityObneNorResultSerializer.INSTANCE, ObneNorPartnerResultSerializer.INSTANCE};
                Annotation[] classAnnotations = new Annotation[0];
                // This serial name is the key the base serializer is registered under. Changing it
                // changes how ObneNorResult data is identified.
                t8.f_2 serializer = new t8.f_2("xyz.ixretra.ui.tests.data.ObneNorResult", baseClass, subclasses, subclassSerializers);
                x6.l_2.p(classAnnotations);
                return serializer;
            case 3:
                TestType[] values = TestType.values();
                // Names are matched to TestType.values() by position, so the enum constant order
                // and this array must stay in step.
                String[] serialNames = {"compatibility", "partner_knowledge", "who_is_more_likely", "relationship_analysis"};
                // Every entry is null, so no element annotations are attached and the inner loop
                // never runs.
                Annotation[][] tagAnnotations = {null, null, null, null};
                K6.k_2.f(values, "values");
                int length = values.length;
                x8.y_2 descriptor = new x8.y_2("xyz.ixretra.ui.tests.data.TestType", length);
                int count = values.length;
                int position = 0;
                int elementIndex = 0;
                while (position < count) {
                    TestType testType = values[position];
                    int nextIndex = elementIndex + 1;
                    String name = (String) x6.l_2.I(elementIndex, serialNames);
                    // A null name falls back to the constant's own name().
                    if (name == null) {
                        name = testType.name();
                    }
                    descriptor.m(name, false);
                    Annotation[] elementAnnotations = (Annotation[]) x6.l_2.I(elementIndex, tagAnnotations);
                    if (elementAnnotations != null) {
                        for (Annotation annotation : elementAnnotations) {
                            K6.k_2.f(annotation, "annotation");
                            int added = descriptor.d;
                            List[] annotationsByElement = descriptor.f;
                            List list = annotationsByElement[added];
                            if (list == null) {
                                list = new ArrayList(1);
                                annotationsByElement[descriptor.d] = list;
                            }
                            list.add(annotation);
                        }
                    }
                    position++;
                    elementIndex = nextIndex;
                }
                x8.z_2 enumSerializer = new x8.z_2("xyz.ixretra.ui.tests.data.TestType", values);
                enumSerializer.b = descriptor;
                return enumSerializer;
            case 4:
                Iterable entrySet = ((Map) F9.a_2.a).entrySet();
                int capacity = x6.A_2.l(x6.p_2.H(entrySet, 10));
                // The capacity never drops below 16, however small the source map is.
                if (capacity < 16) {
                    capacity = 16;
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
                for (Map.Entry entry : (Iterable<Map.Entry>) entrySet) {
                    String key = (String) entry.getKey();
                    // Swaps the map around: numeric values become Integer keys and names become
                    // values. If two names share a number, the one iterated later wins.
                    // Non-integer numbers are truncated by intValue().
                    linkedHashMap.put(Integer.valueOf(((Number) entry.getValue()).intValue()), key);
                }
                return linkedHashMap;
            case 5:
                b9.a_2 store = App.appStore;
                K6.k_2.c(store);
                return store;
            case 6:
                int flags = MainActivity.defaultFlags;
                T8.a_2.a().getClass();
                return b9.a_2.e();
            case 7:
                return y8.B_2.b;
            case 8:
                return y8.w_2.b;
            case 9:
                return y8.t_2.b;
            case 10:
                return y8.z_2.b;
            case 11:
                return y8.g_2.b;
            case 12:
                return unit;
            default:
                int defaultValue = CollapsibleTextView.defaultValue;
                return unit;
        }
    }
}
