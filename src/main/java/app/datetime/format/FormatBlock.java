/*
 * Format-builder blocks that run against an OptionalBuilder, with one shared instance per kind,
 * and the kinds form a chain. Kind 4 hands BUILD (kind 3) to FormatDsl.alternativeParsing, and
 * kind 3 hands ALTERNATIVE_PARSING (kind 2) to FormatDsl.optional with "Z". Kinds 2 and 1 add a
 * secondary or a primary part and hand the next lower kind to FormatDsl.optional with an empty
 * string. Kind 0 appends the tertiary part.
 */
package app.datetime.format;

import formatdsl.FormatDsl;
import formathelpers.DirectiveHelpers;
import functions.OneArgAction;
import jvminternal.Intrinsics;
import jvminternal.LambdaBase;
import langcore.Unit;

public final class FormatBlock extends LambdaBase implements OneArgAction {
    /**
     * Each constant has arity 1, and its kind is the second constructor argument.
     */
    public static final FormatBlock OPTIONAL_BLANK = new FormatBlock(1, 0);
    public static final FormatBlock OPTIONAL_BLANK_PADDED = new FormatBlock(1, 1);
    public static final FormatBlock ALTERNATIVE_PARSING = new FormatBlock(1, 2);
    public static final FormatBlock BUILD = new FormatBlock(1, 3);
    public static final FormatBlock OPTIONAL_NUMERIC = new FormatBlock(1, 4);
    public final int kind;

    public FormatBlock(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                OptionalBuilder optionalBuilder = (OptionalBuilder) obj;
                // Each branch null-checks its receiver under the DSL receiver name it expects,
                // such as $this$optional or $this$build.
                Intrinsics.checkNotNullParameter(optionalBuilder, "$this$optional");
                PaddingMode paddingMode = PaddingMode.NONE;
                optionalBuilder.appendTertiary();
                return Unit.INSTANCE;
            case 1:
                OptionalBuilder optionalBuilder2 = (OptionalBuilder) obj;
                Intrinsics.checkNotNullParameter(optionalBuilder2, "$this$optional");
                DirectiveHelpers.applyPrimary(optionalBuilder2);
                FormatDsl.optional(optionalBuilder2, "", OPTIONAL_BLANK);
                return Unit.INSTANCE;
            case 2:
                OptionalBuilder optionalBuilder3 = (OptionalBuilder) obj;
                Intrinsics.checkNotNullParameter(optionalBuilder3, "$this$optional");
                DirectiveHelpers.applySecondary(optionalBuilder3);
                FormatDsl.optional(optionalBuilder3, "", OPTIONAL_BLANK_PADDED);
                return Unit.INSTANCE;
            case 3:
                OptionalBuilder optionalBuilder4 = (OptionalBuilder) obj;
                Intrinsics.checkNotNullParameter(optionalBuilder4, "$this$alternativeParsing");
                FormatDsl.optional(optionalBuilder4, "Z", ALTERNATIVE_PARSING);
                return Unit.INSTANCE;
            default:
                OptionalBuilder optionalBuilder5 = (OptionalBuilder) obj;
                Intrinsics.checkNotNullParameter(optionalBuilder5, "$this$build");
                // FormatSteps.FALLBACK is the only alternative passed alongside BUILD.
                FormatDsl.alternativeParsing(optionalBuilder5, new OneArgAction[]{FormatSteps.FALLBACK}, BUILD);
                return Unit.INSTANCE;
        }
    }
}
