/*
 * Passes the key string unchanged to the gc.h_2 superclass.
 */
package app.proto.codec;

public final class StringLiteral extends gc.h_2 {

    public StringLiteral(String key) {
        super(key);
    }
}
