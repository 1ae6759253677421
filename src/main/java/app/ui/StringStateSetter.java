/*
 * Writes the string given at construction into the stored u0_2 state when invoked and returns
 * b0_2.a. Every kind performs that same write; the kind only decides whether
 * JallaniaContent.TALLINN_ZONE is read first, which happens for kinds 4 to 7.
 */
package app.ui;

import java.util.TimeZone;

import app.jallania.JallaniaContent;

import t0.u0_2;

import xa.b0_2;

public final class StringStateSetter implements lb.a_2 {
    public final int kind;        public final String str;        public final u0_2 state;        public StringStateSetter(String str, u0_2 state, int kind) { this.kind = kind;
this.str = str;
this.state = state; }
    @Override
    public final Object invoke() {
        b0_2 unit = b0_2.a;
        u0_2 savedState = this.state;
        String value = this.str;
        // The value is fixed per instance, so repeated invocations rewrite the same string. Kind
        // 12 and any kind not listed fall to the default write.
        switch (kind) {
            // Kinds 0 to 3 and 8 to 11 write directly, with no read before the write.
            case 0: { savedState.setValue(value); return unit; }
            case 1: { savedState.setValue(value); return unit; }
            case 2: { savedState.setValue(value); return unit; }
            case 3: { savedState.setValue(value); return unit; }
            // Kinds 4 to 7 first read TALLINN_ZONE, which forces JallaniaContent to initialize
            // before the write; the local is never used.
            case 4: { TimeZone timeZone = JallaniaContent.TALLINN_ZONE;
                        savedState.setValue(value); return unit; }
            case 5: { TimeZone timeZone = JallaniaContent.TALLINN_ZONE;
                        savedState.setValue(value); return unit; }
            case 6: { TimeZone timeZone = JallaniaContent.TALLINN_ZONE;
                        savedState.setValue(value); return unit; }
            case 7: { TimeZone timeZone = JallaniaContent.TALLINN_ZONE;
                        savedState.setValue(value); return unit; }
            case 8: { savedState.setValue(value); return unit; }
            case 9: { savedState.setValue(value); return unit; }
            case 10: { savedState.setValue(value); return unit; }
            case 11: { savedState.setValue(value); return unit; }
            default: { savedState.setValue(value); return unit; } } } }
