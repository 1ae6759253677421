package lists;

import java.util.Collections;
import java.util.List;

/** Finishes a list builder: the built list is read-only. */
public final class Lists {
    public static <E> List<E> build(List<E> builder) {
        return Collections.unmodifiableList(builder);
    }
}
