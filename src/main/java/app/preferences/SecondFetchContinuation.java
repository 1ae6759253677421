/*
 * Keeps the same fields and steps as FetchContinuation. Each resume stores the value in result,
 * ORs Integer.MIN_VALUE into label, and calls owner.fetch(null, this) again, returning whatever
 * fetch returns.
 */
package app.preferences;

import app.data.Repository;

public final class SecondFetchContinuation extends db.c_2 {
                public Object result;
                public int label;
                public final Repository owner;

                public SecondFetchContinuation(Repository repository, bb.d_2 completion) {
                    super(completion);
                    this.owner = repository;
                }

                @Override
                public final Object invokeSuspend(Object obj) {
                    this.result = obj;
                    this.label |= Integer.MIN_VALUE;
                    return this.owner.fetch(null, this);
                }
            }
