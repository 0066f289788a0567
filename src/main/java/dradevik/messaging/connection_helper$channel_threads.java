/*
 * Adds up one route's channel workers for total-thread-count.
 */
package dradevik.messaging;

import clojure.lang.AFunction;
import clojure.lang.IMapEntry;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.Numbers;
import clojure.lang.RT;

// The sum of :worker-count over a route's channels.
public final class connection_helper$channel_threads extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "worker-count");

    public Object invoke(Object channels) {
        Object count = Long.valueOf(0);
        for(ISeq s = RT.seq(channels); s != null; s = s.next())
            count = Numbers.add(count, RT.get(((IMapEntry)s.first()).val(), const__0));
        return count;
    }
}
