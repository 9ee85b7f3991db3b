package injection;

/**
 * The App_GeneratedInjector role: App casts its generated component to this type.
 */
public interface AppInjector {
}
