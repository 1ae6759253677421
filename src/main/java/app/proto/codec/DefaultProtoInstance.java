package app.proto.codec;

// Shared instance whose b field starts with a fresh ya.j_2.
public final class DefaultProtoInstance extends androidx.datastore.preferences.protobuf.j_2 {
    public static final DefaultProtoInstance INSTANCE;

    static {
        DefaultProtoInstance instance = new DefaultProtoInstance();
        // b is filled before INSTANCE is assigned, so any reader of INSTANCE sees b already set.
        instance.b = new ya.j_2();
        INSTANCE = instance;
    }
}
