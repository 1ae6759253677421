/*
 * Creates and caches a Backend for each name string. getOrCreateBackend returns a cached instance
 * when one exists. Otherwise it asks the BackendFactoryLookup for a factory, builds a
 * BackendContext from the context and the two clocks held in the ObjectTriple, then stores and
 * returns the new backend.
 */
package app.transport;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

import app.work.state.BackendFactoryLookup;
import app.work.state.ObjectTriple;

import time.Clock;

public final class BackendRegistry {
    public final ObjectTriple factories;
    /**
     * Keyed by backend name. It is read and written only inside the synchronized method, so
     * concurrent callers share one instance per name.
     */
    public final HashMap<String, Backend> components = new HashMap<>();
    public final BackendFactoryLookup builder = new BackendFactoryLookup();

    public BackendRegistry(Context context, ObjectTriple factories) {
        BackendFactoryLookup lookup = this.builder;
        lookup.entries = null;
        lookup.context = context;
        this.factories = factories;
    }

    public final synchronized Backend getOrCreateBackend(String str) {
        if (this.components.containsKey(str)) {
            return this.components.get(str);
        }
        CctBackendFactory factory = this.builder.get(str);
        // A missing factory is not cached, so later calls for the same unknown name query the
        // lookup again and return null again.
        if (factory == null) {
            return null;
        }
        ObjectTriple triple = this.factories;
        Context context = (Context) triple.first;
        Clock firstClock = (Clock) triple.second;
        // The triple is read positionally: first must be a Context, second and third must be
        // Clocks, or these casts throw.
        Clock secondClock = (Clock) triple.third;
        Backend nextBackend = factory.create(new BackendContext(context, firstClock, secondClock, str));
        this.components.put(str, nextBackend);
        return nextBackend;
    }
}
