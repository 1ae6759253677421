/*
 * Builds view models by a path chosen by kind. Kind 0 turns the MultiAdapter's component into 18
 * numbered providers and keys them by class name. It then takes the provider for the requested
 * class, or fails with an error that names the class, and registers a new PendingClearer on the
 * model as a Closeable. Any other kind builds from the MainActivity's application context and
 * wraps the creation extras for the returned object.
 */
package app.hilt.viewmodel;

import app.dispatch.MultiAdapter;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.d1_2;
import androidx.lifecycle.u0_2;

import network.r_2;

import com.daldatix.earthbeat.MainActivity;

import java.io.Closeable;
import java.util.Collections;
import java.util.Map;

public final class ViewModelFactoryBinding implements d1_2
{
    /**
     * Picks the branch in create: 0 needs source to be a MultiAdapter and any other value needs a
     * MainActivity, and a wrong type fails with ClassCastException.
     */
    public final int kind;
    public final Object source;

    public ViewModelFactoryBinding(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final a1_2 create(final Class clazz, final l5.c_2 extras) {
        final int kind = this.kind;
        final Object source = this.source;
        switch (kind) {
            // Extras go into the wrapper's f field before the wrapper and a factory over the
            // component read from the application context go into the returned object.
            default: {
                final mc.h_2 wrappedExtras = new mc.h_2(17, false);
                wrappedExtras.f = extras;
                final m8.f_2 component = ((m8.f_2)(sa.c_2)c8.g_2.Z(sa.c_2.class, qa.a_2.t(((MainActivity)source).getApplicationContext()))).b;
                final m8.c_2 componentFactory = new m8.c_2(component);
                return new sa.d_2(componentFactory, wrappedExtras);
            }
            case 0: {
                // One clearer is made per created model, and its clearAll is attached to that
                // model at the end.
                final PendingClearer pendingClearer = new PendingClearer();
                final MultiAdapter multiAdapter = (MultiAdapter)source;
                u0_2.d((l5.d_2)extras);
                final m8.f_2 component = (m8.f_2)multiAdapter.component;
                // Slots a through r are filled in order with indices 0 to 17 over the same
                // component, and the map below reads fields a through r back from entryPoint in
                // that same order.
                final m8.g_2 viewModelComponent = new m8.g_2();
                viewModelComponent.a = new m8.e_2(component, 0, 1);
                viewModelComponent.b = new m8.e_2(component, 1, 1);
                viewModelComponent.c = new m8.e_2(component, 2, 1);
                viewModelComponent.d = new m8.e_2(component, 3, 1);
                viewModelComponent.e = new m8.e_2(component, 4, 1);
                viewModelComponent.f = new m8.e_2(component, 5, 1);
                viewModelComponent.g = new m8.e_2(component, 6, 1);
                viewModelComponent.h = new m8.e_2(component, 7, 1);
                viewModelComponent.i = new m8.e_2(component, 8, 1);
                viewModelComponent.j = new m8.e_2(component, 9, 1);
                viewModelComponent.k = new m8.e_2(component, 10, 1);
                viewModelComponent.l = new m8.e_2(component, 11, 1);
                viewModelComponent.m = new m8.e_2(component, 12, 1);
                viewModelComponent.n = new m8.e_2(component, 13, 1);
                viewModelComponent.o = new m8.e_2(component, 14, 1);
                viewModelComponent.p = new m8.e_2(component, 15, 1);
                viewModelComponent.q = new m8.e_2(component, 16, 1);
                viewModelComponent.r = new m8.e_2(component, 17, 1);
                final m8.g_2 entryPoint = (m8.g_2)(e_2)c8.g_2.Z(e_2.class, viewModelComponent);
                final r_2 mapBuilder = new r_2(6);
                final Map map = mapBuilder.a;
                // Keys are class names matched against clazz.getName(): for example, a class named
                // z8.f gets field b of entryPoint, the second of the 18 slots.
                map.put("y8.s", entryPoint.a);
                map.put("z8.f", entryPoint.b);
                map.put("a9.r", entryPoint.c);
                map.put("b9.d", entryPoint.d);
                map.put("c9.q", entryPoint.e);
                map.put("d9.s", entryPoint.f);
                map.put("e9.g", entryPoint.g);
                map.put("f9.d0", entryPoint.h);
                map.put("m8.q", entryPoint.i);
                map.put("g9.x", entryPoint.j);
                map.put("h9.o", entryPoint.k);
                map.put("i9.b0", entryPoint.l);
                map.put("j9.h", entryPoint.m);
                map.put("k9.l", entryPoint.n);
                map.put("l9.e", entryPoint.o);
                map.put("m9.a0", entryPoint.p);
                map.put("x8.g", entryPoint.q);
                map.put("n9.c", entryPoint.r);
                // A class whose name is not among the 18 keys gets a null provider, which the
                // check below rejects.
                final wa.a_2 provider = (wa.a_2)(map.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(map)).get(clazz.getName());
                // The callback is read under the router's shared key, so only extras built with
                // that key can supply one.
                final lb.c_2 creationCallback = (lb.c_2)extras.a(ViewModelFactoryRouter.CREATION_CALLBACK_KEY);
                ((m8.g_2)(e_2)c8.g_2.Z(e_2.class, viewModelComponent)).getClass();
                // No assisted factories are bound, so this lookup always misses
                final Object assistedFactory = Collections.EMPTY_MAP.get(clazz);
                final a1_2 viewModel;
                if (assistedFactory == null) {
                    // A callback is refused even when a provider exists, so plain models must be
                    // created without one.
                    if (creationCallback != null) {
                        throw new IllegalStateException("Found creation callback but class " + clazz.getName() + " does not have an assisted factory specified in @HiltViewModel.");
                    }
                    if (provider == null) {
                        throw new IllegalStateException("Expected the @HiltViewModel-annotated class " + clazz.getName() + " to be available in the multi-binding of @HiltViewModelMap but none was found.");
                    }
                    // The provider's result is cast to a1_2 with no check, so a provider of
                    // another type fails here with ClassCastException.
                    viewModel = (a1_2)provider.get();
                }
                else {
                    if (provider != null) {
                        throw new AssertionError((Object)("Found the @HiltViewModel-annotated class " + clazz.getName() + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap."));
                    }
                    if (creationCallback == null) {
                        throw new IllegalStateException("Found @HiltViewModel-annotated class " + clazz.getName() + " using @AssistedInject but no creation callback was provided in CreationExtras.");
                    }
                    viewModel = (a1_2)creationCallback.invoke(assistedFactory);
                }
                // Closing the model runs clearAll, which throws IllegalStateException if the close
                // happens off the main thread.
                viewModel.addCloseable((Closeable)pendingClearer::clearAll);
                return viewModel;
            }
        }
    }
}
