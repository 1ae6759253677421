/*
 * Routes view-model creation: classes found in viewModelKeys go to a kind-0
 * ViewModelFactoryBinding, and every other class goes to the delegate factory. createFactory gets
 * the keys and the two parts of a MultiAdapter from the owner's entry point, then wires them into
 * a new router.
 */
package app.hilt.viewmodel;

import app.dispatch.MultiAdapter;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.d1_2;

import b.q_2;

import billing.client.v0_2;

import va.b_2;

public final class ViewModelFactoryRouter implements d1_2
{
    /**
     * Shared with ViewModelFactoryBinding, which reads a creation callback from the extras under
     * this key.
     */
    public static final v0_2 CREATION_CALLBACK_KEY;
    public final b_2 viewModelKeys;
    public final d1_2 delegateFactory;
    public final ViewModelFactoryBinding binding;

    static {
        CREATION_CALLBACK_KEY = new v0_2(17);
    }
    
    public ViewModelFactoryRouter(final b_2 viewModelKeys, final d1_2 delegateFactory, final MultiAdapter multiAdapter) {
        this.viewModelKeys = viewModelKeys;
        this.delegateFactory = delegateFactory;
        this.binding = new ViewModelFactoryBinding(multiAdapter, 0);
    }

    public static ViewModelFactoryRouter createFactory(final q_2 owner, final d1_2 delegateFactory) {
        final d_2 entryPoint = (d_2)c8.g_2.Z(d_2.class, owner);
        final m8.a_2 component = (m8.a_2)entryPoint;
        return new ViewModelFactoryRouter(component.a(), delegateFactory, new MultiAdapter(component.a, component.b));
    }

    @Override
    public final a1_2 create(final Class clazz, final l5.c_2 extras) {
        // Matching here is by Class object, while the binding then matches by class name.
        if (this.viewModelKeys.containsKey(clazz)) {
            return this.binding.create(clazz, extras);
        }
        return this.delegateFactory.create(clazz, extras);
    }

    @Override
    public final a1_2 create(final Class clazz) {
        if (this.viewModelKeys.containsKey(clazz)) {
            this.binding.create(clazz);
            throw null;
        }
        return this.delegateFactory.create(clazz);
    }
}
