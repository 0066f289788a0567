/*
 * Reads the current config root on each call, so rebinding dradevik.config/config changes the
 * answer; start-connection and stop-connection both ask it.
 */
package dradevik.messaging;

import clojure.lang.AFunction;
import clojure.lang.IMapEntry;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// True when retries are enabled or any stream route has a channel: both need RabbitMQ.
public final class connection_helper$is_connection_required_QMARK_ extends AFunction {
    public static final Var const__0 = RT.var("dradevik.config", "config");
    public static final Keyword const__1 = RT.keyword(null, "retry");
    public static final Keyword const__2 = RT.keyword(null, "enabled");
    public static final Keyword const__3 = RT.keyword(null, "stream-router");
    public static final Keyword const__4 = RT.keyword(null, "channels");

    public Object invoke() {
        Object config = const__0.getRawRoot();
        // An enabled retry settles it; the routes are scanned only when retry is off or missing.
        if(RT.booleanCast(RT.get(RT.get(config, const__1), const__2)))
            return Boolean.TRUE;
        for(ISeq s = RT.seq(RT.get(config, const__3)); s != null; s = s.next())
            if(RT.seq(RT.get(((IMapEntry)s.first()).val(), const__4)) != null)
                return Boolean.TRUE;
        return Boolean.FALSE;
    }
}
