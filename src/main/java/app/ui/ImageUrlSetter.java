/*
 * Writes one fixed value into the stored MutableState when invoked and returns Unit; the kind
 * fixed at construction selects the value. Kinds 2 to 6 and 16 to 23 store an image source that
 * NewsComposables.imageSource builds from a fixed web address. Kind 7 flips a Boolean, kinds 8 and
 * 13 store true, and kinds 9, 10, 11 and 14 store false. Every other kind clears the state to
 * null.
 */
package app.ui;

import app.evlavio.ui.ShareCardKt;
import app.quarano.QuaraNoScreensKt;

import java.util.List;

import news.NewsComposables;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class ImageUrlSetter implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;        public final MutableState state;        public ImageUrlSetter(MutableState state, int kind) { this.kind = kind;
this.state = state; }
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        // Kinds write different value types, so a given state should only be paired with kinds
        // whose values its readers expect, such as a Boolean state with kinds 7 to 11, 13 and 14.
        switch (kind) {
            case 0: { state.setValue(null); return unit; }
            case 1: { state.setValue(null); return unit; }
            case 2: { state.setValue(NewsComposables.imageSource("https://www-app3.gfz-potsdam.de/kp_index/ql_bar.gif")); return unit; }
            case 3: { state.setValue(NewsComposables.imageSource("https://quarano.gfz-potsdam.de/fileadmin/Kp-Forecast/KP_ENSEMBLE_LAST_PAGER_SWIFT.png")); return unit; }
            case 4: { state.setValue(NewsComposables.imageSource("https://www-app3.gfz-potsdam.de/kp_index/nowcast_Hp30_bar.gif")); return unit; }
            case 5: { state.setValue(NewsComposables.imageSource("https://www-app3.gfz-potsdam.de/kp_index/nowcast_Hp60_bar.gif")); return unit; }
            case 6: { state.setValue(NewsComposables.imageSource("https://services.swpc.noaa.gov/images/animations/d-rap/global/latest.png")); return unit; }
            case 7: { // Reads the field for its class initialization side effect.
                        int zero = QuaraNoScreensKt.ZERO;
                        // The toggle reads the current value first, so the state must already hold
                        // a non-null Boolean: null fails unboxing and any other type fails the
                        // cast.
                        state.setValue(!((Boolean) state.getValue()).booleanValue()); return unit; }
            case 8: { state.setValue(Boolean.TRUE); return unit; }
            case 9: { state.setValue(Boolean.FALSE); return unit; }
            case 10: { state.setValue(Boolean.FALSE); return unit; }
            case 11: { state.setValue(Boolean.FALSE); return unit; }
            case 12: { state.setValue(null); return unit; }
            // The list from getLANGUAGES is read and dropped; only the true written next changes
            // the state.
            case 13: { List list = ShareCardKt.getLANGUAGES();
                        state.setValue(Boolean.TRUE); return unit; }
            // Mirrors kind 13, writing false instead.
            case 14: { List list = ShareCardKt.getLANGUAGES();
                        state.setValue(Boolean.FALSE); return unit; }
            case 15: { state.setValue(null); return unit; }
            // Kinds 16 to 23 resume the image addresses that kind 15 interrupts with a null write.
            case 16: { state.setValue(NewsComposables.imageSource("https://services.swpc.noaa.gov/images/animations/suvi/primary/131/latest.png")); return unit; }
            case 17: { state.setValue(NewsComposables.imageSource("https://services.swpc.noaa.gov/images/animations/suvi/primary/195/latest.png")); return unit; }
            case 18: { state.setValue(NewsComposables.imageSource("https://services.swpc.noaa.gov/images/animations/suvi/primary/284/latest.png")); return unit; }
            case 19: { state.setValue(NewsComposables.imageSource("https://services.swpc.noaa.gov/images/animations/suvi/primary/304/latest.png")); return unit; }
            case 20: { state.setValue(NewsComposables.imageSource("https://services.swpc.noaa.gov/images/animations/lasco-c2/latest.jpg")); return unit; }
            case 21: { state.setValue(NewsComposables.imageSource("https://services.swpc.noaa.gov/images/animations/lasco-c3/latest.jpg")); return unit; }
            case 22: { state.setValue(NewsComposables.imageSource("https://services.swpc.noaa.gov/images/animations/geospace/velocity/latest.png")); return unit; }
            case 23: { state.setValue(NewsComposables.imageSource("https://services.swpc.noaa.gov/images/animations/geospace/density/latest.png")); return unit; }
            case 24: { state.setValue(null); return unit; }
            case 25: { state.setValue(null); return unit; }
            case 26: { state.setValue(null); return unit; }
            case 27: { state.setValue(null); return unit; }
            default: { state.setValue(null); return unit; } } } }
