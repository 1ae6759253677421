package collections;

import java.util.ArrayList;

/** The list builder that TabItems fills: a growable list with an initial capacity. */
public final class ListBuilder<E> extends ArrayList<E> {
    public ListBuilder(int capacity) {
        super(capacity);
    }
}
