/*
 * Sizes the consumer thread pool that get-connection-config creates: the instant-job worker count
 * is added once per stream route, together with that route's channel workers.
 */
package dradevik.messaging;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IMapEntry;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.Numbers;
import clojure.lang.RT;
import clojure.lang.Var;

// Over the stream routes: the instant workers plus the route's channel workers, summed.
public final class connection_helper$total_thread_count extends AFunction {
    public static final Var const__0 = RT.var("dradevik.config", "config");
    public static final Keyword const__1 = RT.keyword(null, "jobs");
    public static final Keyword const__2 = RT.keyword(null, "instant");
    public static final Keyword const__3 = RT.keyword(null, "worker-count");
    public static final Keyword const__4 = RT.keyword(null, "stream-router");
    public static final Var const__5 = RT.var("dradevik.messaging.connection-helper", "channel-threads");
    public static final Keyword const__6 = RT.keyword(null, "channels");

    public Object invoke() {
        Object config = const__0.getRawRoot();
        // Defaults to 0 when :jobs, :instant or :worker-count is missing, since RT.get on nil
        // gives nil and the last lookup supplies the default.
        Object instant = RT.get(RT.get(RT.get(config, const__1), const__2), const__3, Long.valueOf(0));
        Object count = Long.valueOf(0);
        for(ISeq s = RT.seq(RT.get(config, const__4)); s != null; s = s.next())
            count = Numbers.add(count, Numbers.add(instant,
                ((IFn)const__5.getRawRoot()).invoke(RT.get(((IMapEntry)s.first()).val(), const__6))));
        return count;
    }
}
