/*
 * Defines twelve extension descriptors once, in the static block. registerAllExtensions adds every
 * one of the twelve to the registry it is given. Each descriptor ties a containing type's default
 * instance (ClassDef, TypeDef and so on) to a number, a FieldType and a value class. The static
 * block runs when the class initializes, before its static method can execute, so
 * registerAllExtensions never reads an unset field.
 */
package app.version;

import schema.AnonymousObjectOrigin;
import schema.ClassDef;
import schema.ConstructorDef;
import schema.EnumEntryDef;
import schema.FunctionDef;
import schema.LocalDelegatedPropertyDef;
import schema.Message;
import schema.PackageDef;
import schema.PropertyDef;
import schema.TypeDef;
import schema.VersionRequirementDef;

import proto.ExtensionDescriptor;
import proto.ExtensionFactory;
import proto.ExtensionRegistry;
import proto.FieldType;

public abstract class MetadataExtensions {
    public static final ExtensionDescriptor classExtensionInt;
    public static final ExtensionDescriptor constructorExtension;
    public static final ExtensionDescriptor functionExtension;
    public static final ExtensionDescriptor propertyExtension;
    public static final ExtensionDescriptor typeExtension;
    public static final ExtensionDescriptor typeAliasExtension;
    public static final ExtensionDescriptor valueParameterExtension;
    public static final ExtensionDescriptor versionRequirementExtension;
    public static final ExtensionDescriptor enumEntryExtension;
    public static final ExtensionDescriptor packageExtension;
    public static final ExtensionDescriptor anonymousObjectOriginExtension;
    public static final ExtensionDescriptor localDelegatedPropertyExtension;

    /**
     * Registers all extensions with the given registry.
     */
    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        // Every descriptor must appear in this list to be registered; adding a field without a
        // line here would leave it out of the registry.
        extensionRegistry.add(classExtensionInt);
        extensionRegistry.add(constructorExtension);
        extensionRegistry.add(functionExtension);
        extensionRegistry.add(propertyExtension);
        extensionRegistry.add(typeExtension);
        extensionRegistry.add(typeAliasExtension);
        extensionRegistry.add(valueParameterExtension);
        extensionRegistry.add(versionRequirementExtension);
        extensionRegistry.add(enumEntryExtension);
        extensionRegistry.add(packageExtension);
        extensionRegistry.add(anonymousObjectOriginExtension);
        extensionRegistry.add(localDelegatedPropertyExtension);
    }


    static {
        // This is the only INT32 descriptor. createWithDefault gives it 0 as the default value and
        // null as its third argument, and reads values as Integer.
        classExtensionInt = ExtensionFactory.createWithDefault(ClassDef.DEFAULT, 0, null, 151, FieldType.INT32, Integer.class);
        constructorExtension = ExtensionFactory.create(ConstructorDef.DEFAULT, Message.DEFAULT, 150, FieldType.MESSAGE, Message.class);
        functionExtension = ExtensionFactory.create(FunctionDef.DEFAULT, Message.DEFAULT, 150, FieldType.MESSAGE, Message.class);
        propertyExtension = ExtensionFactory.create(PropertyDef.DEFAULT, Message.DEFAULT, 150, FieldType.MESSAGE, Message.class);
        // Four descriptors extend TypeDef, each under its own number: 150 here, then 152, 153 and
        // 151 below. So no number repeats within that type. Other containing types reuse 150 and
        // 151 without clashing, because the containing types differ.
        typeExtension = ExtensionFactory.create(TypeDef.DEFAULT, Message.DEFAULT, 150, FieldType.MESSAGE, Message.class);
        typeAliasExtension = ExtensionFactory.create(TypeDef.DEFAULT, Message.DEFAULT, 152, FieldType.MESSAGE, Message.class);
        valueParameterExtension = ExtensionFactory.create(TypeDef.DEFAULT, Message.DEFAULT, 153, FieldType.MESSAGE, Message.class);
        // createWithDefault receives VersionRequirementDef.DEFAULT for both default arguments
        // here. Values are read as VersionRequirementDef rather than the generic Message used by
        // the create calls.
        versionRequirementExtension = ExtensionFactory.createWithDefault(TypeDef.DEFAULT, VersionRequirementDef.DEFAULT, VersionRequirementDef.DEFAULT, 151, FieldType.MESSAGE, VersionRequirementDef.class);
        enumEntryExtension = ExtensionFactory.create(EnumEntryDef.DEFAULT, Message.DEFAULT, 150, FieldType.MESSAGE, Message.class);
        packageExtension = ExtensionFactory.create(PackageDef.DEFAULT, Message.DEFAULT, 150, FieldType.MESSAGE, Message.class);
        anonymousObjectOriginExtension = ExtensionFactory.create(AnonymousObjectOrigin.DEFAULT, Message.DEFAULT, 150, FieldType.MESSAGE, Message.class);
        localDelegatedPropertyExtension = ExtensionFactory.create(LocalDelegatedPropertyDef.DEFAULT, Message.DEFAULT, 150, FieldType.MESSAGE, Message.class);
    }
}
