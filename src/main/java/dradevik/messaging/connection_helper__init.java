/*
 * Loads the Clojure namespace dradevik.messaging.connection-helper and defines eight vars for
 * RabbitMQ connections, their threads and their config. The static initializer first fills the
 * constant fields through __init0, then pushes namespace and class-loader bindings and runs load.
 * load switches to the namespace, runs its loading step, then gives each var its metadata and
 * binds its root to a function object. The constant fields are the state shared between __init0
 * and load, so __init0 must run first.
 */
package dradevik.messaging;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

public class connection_helper__init {
    /**
     * Each Var field is a namespace var that __init0 looks up or creates, and the AFn field
     * declared after it holds that var's metadata map; all of them stay null until __init0 runs.
     */
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static AFn const__11;
    public static Var const__12;
    public static AFn const__16;
    public static Var const__17;
    public static AFn const__20;
    public static Var const__21;
    public static AFn const__24;
    public static Var const__25;
    public static AFn const__28;
    public static Var const__29;
    public static AFn const__32;
    public static Var const__33;
    public static AFn const__37;
    public static Var const__38;
    public static AFn const__41;

    /**
     * Reads only the constant fields, so it depends on __init0 having run. Each var gets its
     * metadata first and its function second, so the var already carries its arglists, privacy and
     * doc when its root is bound.
     */
    public static void load() {
        ((IFn)const__0.getRawRoot()).invoke(const__1);
        // Runs the namespace's loading step, such as its requires and imports, after in-ns has
        // made connection-helper the current namespace.
        new connection_helper$loading__6737__auto____3157().invoke();
        // Symbol equality compares namespace and name, and these two symbols differ, so the
        // transaction always runs here; it is skipped only for clojure.core.
        if(!const__1.equals(const__2))
            try { LockingTransaction.runInTransaction(new connection_helper$fn__6318()); }
            catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); }
        const__3.setMeta((IPersistentMap)const__11);
        const__3.bindRoot(new connection_helper$is_connection_required_QMARK_());
        const__12.setMeta((IPersistentMap)const__16);
        // channel-threads is marked private in its metadata, so code in other namespaces cannot
        // refer to it by name, but callers inside connection-helper can.
        const__12.bindRoot(new connection_helper$channel_threads());
        const__17.setMeta((IPersistentMap)const__20);
        const__17.bindRoot(new connection_helper$total_thread_count());
        const__21.setMeta((IPersistentMap)const__24);
        const__21.bindRoot(new connection_helper$create_rmq_connection());
        const__25.setMeta((IPersistentMap)const__28);
        const__25.bindRoot(new connection_helper$create_connection());
        const__29.setMeta((IPersistentMap)const__32);
        // get-connection-config is also private and takes one is-producer? argument, the same flag
        // that start-connection receives.
        const__29.bindRoot(new connection_helper$get_connection_config());
        const__33.setMeta((IPersistentMap)const__37);
        // Per its docstring, start-connection uses is-producer? to choose producer or consumer
        // setup, and producer connections do not need the :executor option.
        const__33.bindRoot(new connection_helper$start_connection());
        const__38.setMeta((IPersistentMap)const__41);
        const__38.bindRoot(new connection_helper$stop_connection());
    }
    static {
        // Must come before load, because load dereferences the Var and map fields that this call
        // assigns.
        __init0();
        // Makes this class's loader and a fresh namespace binding current while the namespace
        // loads.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("dradevik.messaging.connection_helper__init").getClassLoader());
        try { load(); }
        finally { Var.popThreadBindings(); }
    }

    /**
     * Uses RT.var to look up or create each var by namespace and name. Each metadata map records
     * arglists and the source file and position, plus :private or :doc where they apply.
     */
    public static void __init0() {
        const__0 = RT.var("clojure.core", "in-ns");
        const__1 = Symbol.intern(null, "dradevik.messaging.connection-helper");
        const__2 = Symbol.intern(null, "clojure.core");
        const__3 = RT.var("dradevik.messaging.connection-helper", "is-connection-required?");
        // A single empty tuple in arglists means is-connection-required? takes no arguments;
        // total-thread-count is built the same way.
        const__11 = (AFn) RT.map(new Object[]{(RT.keyword(null, "arglists")), PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})),
            (RT.keyword(null, "line")), Integer.valueOf(16),
            (RT.keyword(null, "column")), Integer.valueOf(1),
            (RT.keyword(null, "file")), "dradevik/messaging/connection_helper.clj"});
        const__12 = RT.var("dradevik.messaging.connection-helper", "channel-threads");
        const__16 = (AFn) RT.map(new Object[]{(RT.keyword(null, "private")), Boolean.TRUE,
            (RT.keyword(null, "arglists")), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "channels"))})),
            (RT.keyword(null, "line")), Integer.valueOf(25),
            (RT.keyword(null, "column")), Integer.valueOf(1),
            (RT.keyword(null, "file")), "dradevik/messaging/connection_helper.clj"});
        const__17 = RT.var("dradevik.messaging.connection-helper", "total-thread-count");
        const__20 = (AFn) RT.map(new Object[]{(RT.keyword(null, "arglists")), PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})),
            (RT.keyword(null, "line")), Integer.valueOf(29),
            (RT.keyword(null, "column")), Integer.valueOf(1),
            (RT.keyword(null, "file")), "dradevik/messaging/connection_helper.clj"});
        const__21 = RT.var("dradevik.messaging.connection-helper", "create-rmq-connection");
        // create-rmq-connection takes two arguments, a connection factory followed by the RabbitMQ
        // config.
        const__24 = (AFn) RT.map(new Object[]{(RT.keyword(null, "arglists")), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "connection-factory"),
            Symbol.intern(null, "rabbitmq-config"))})),
            (RT.keyword(null, "line")), Integer.valueOf(39),
            (RT.keyword(null, "column")), Integer.valueOf(1),
            (RT.keyword(null, "file")), "dradevik/messaging/connection_helper.clj"});
        const__25 = RT.var("dradevik.messaging.connection-helper", "create-connection");
        // create-connection takes the config and a tracer-enabled flag, in that order.
        const__28 = (AFn) RT.map(new Object[]{(RT.keyword(null, "arglists")), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "config"),
            Symbol.intern(null, "tracer-enabled"))})),
            (RT.keyword(null, "line")), Integer.valueOf(51),
            (RT.keyword(null, "column")), Integer.valueOf(1),
            (RT.keyword(null, "file")), "dradevik/messaging/connection_helper.clj"});
        const__29 = RT.var("dradevik.messaging.connection-helper", "get-connection-config");
        const__32 = (AFn) RT.map(new Object[]{(RT.keyword(null, "private")), Boolean.TRUE,
            (RT.keyword(null, "arglists")), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "is-producer?"))})),
            (RT.keyword(null, "line")), Integer.valueOf(56),
            (RT.keyword(null, "column")), Integer.valueOf(1),
            (RT.keyword(null, "file")), "dradevik/messaging/connection_helper.clj"});
        const__33 = RT.var("dradevik.messaging.connection-helper", "start-connection");
        const__37 = (AFn) RT.map(new Object[]{(RT.keyword(null, "arglists")), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "is-producer?"))})),
            (RT.keyword(null, "doc")), "is-producer? - defines whether the connection is being created for producers or consumers\n  producer connections do not require the :executor option",
            (RT.keyword(null, "line")), Integer.valueOf(65),
            (RT.keyword(null, "column")), Integer.valueOf(1),
            (RT.keyword(null, "file")), "dradevik/messaging/connection_helper.clj"});
        const__38 = RT.var("dradevik.messaging.connection-helper", "stop-connection");
        // stop-connection takes one argument, the connection to stop.
        const__41 = (AFn) RT.map(new Object[]{(RT.keyword(null, "arglists")), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "conn"))})),
            (RT.keyword(null, "line")), Integer.valueOf(86),
            (RT.keyword(null, "column")), Integer.valueOf(1),
            (RT.keyword(null, "file")), "dradevik/messaging/connection_helper.clj"});
    }

}
