/*
 * Holds resume state for a suspended Repository.fetch call. invokeSuspend records the resumed
 * value in result, sets the sign bit of label, and re-enters fetch with this same object, so fetch
 * gets back owner, result and label.
 */
package app.preferences;

import app.data.Repository;

public final class FetchContinuation extends db.c_2 {
                public Object result;
                public int label;
                public final Repository owner;

                public FetchContinuation(Repository repository, bb.d_2 completion) {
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
