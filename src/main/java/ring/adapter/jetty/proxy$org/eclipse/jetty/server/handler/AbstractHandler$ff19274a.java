/*
 * Extends Jetty's AbstractHandler so that nearly every overridable method first looks up its own
 * name in a Clojure map of functions. If a function is found, it is invoked with the handler
 * itself followed by the original arguments; otherwise the call goes to the superclass. handle has
 * no superclass fallback here, so request dispatch works only once a "handle" function is mapped.
 * The map lives in a volatile field set by __initClojureFnMappings and merged into by
 * __updateClojureFnMappings. Overloads share one key, so a single function must cover every arity
 * of that name.
 */
package ring.adapter.jetty.proxy$org.eclipse.jetty.server.handler;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.Numbers;
import clojure.lang.RT;

import java.io.IOException;
import java.util.Collection;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.Request;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.handler.AbstractHandler;
import org.eclipse.jetty.util.component.Container;
import org.eclipse.jetty.util.component.LifeCycle;

public class AbstractHandler$ff19274a extends AbstractHandler implements IProxy {
   /**
    * Volatile so a map replaced by init or update is visible to Jetty's request and lifecycle
    * threads; each method reads it once per call.
    */
   private volatile IPersistentMap __clojureFnMap;

   public AbstractHandler$ff19274a() {
   }

   public void __initClojureFnMappings(IPersistentMap map) {
      __clojureFnMap = map;
   }

   public void __updateClojureFnMappings(IPersistentMap map) {
      // Merges new entries over the old ones, with the newer function winning on a shared key; a
      // null field before init makes cons fail.
      __clojureFnMap = (IPersistentMap)__clojureFnMap.cons(map);
   }

   public IPersistentMap __getClojureFnMappings() {
      return __clojureFnMap;
   }

   public void dumpStdErr() {
      // When a function is mapped, it fully replaces the superclass body, which is then skipped;
      // every override below behaves the same way.
      Object fn = RT.get(__clojureFnMap, "dumpStdErr");
      if(fn != null) {
         ((IFn)fn).invoke(this);
      } else {
         super.dumpStdErr();
      }

   }

   public int hashCode() {
      Object fn = RT.get(__clojureFnMap, "hashCode");
      // A returned Long or other Number is narrowed by intValue, so values outside int range wrap.
      return fn != null ? ((Number)((IFn)fn).invoke(this)).intValue() : super.hashCode();
   }

   public Collection getBeans() {
      Object fn = RT.get(__clojureFnMap, "getBeans");
      // Shares the "getBeans" key with getBeans(Class), so the function is called with one
      // argument here and with two there.
      return fn != null ? (Collection)((IFn)fn).invoke(this) : super.getBeans();
   }

   public void removeBeans() {
      Object fn = RT.get(__clojureFnMap, "removeBeans");
      if(fn != null) {
         ((IFn)fn).invoke(this);
      } else {
         super.removeBeans();
      }

   }

   public long getStopTimeout() {
      Object fn = RT.get(__clojureFnMap, "getStopTimeout");
      // Any Number is accepted; an Integer 5000 from the function becomes 5000L.
      return fn != null ? ((Number)((IFn)fn).invoke(this)).longValue() : super.getStopTimeout();
   }

   public void updateBeans(Object[] oldBeans, Object[] newBeans) {
      Object fn = RT.get(__clojureFnMap, "updateBeans");
      if(fn != null) {
         ((IFn)fn).invoke(this, oldBeans, newBeans);
      } else {
         super.updateBeans(oldBeans, newBeans);
      }

   }

   public boolean isDumpable(Object bean) {
      Object fn = RT.get(__clojureFnMap, "isDumpable");
      // A non-Boolean result, including nil, fails the cast with ClassCastException or
      // NullPointerException.
      return fn != null ? ((Boolean)((IFn)fn).invoke(this, bean)).booleanValue() : super.isDumpable(bean);
   }

   public boolean equals(Object other) {
      Object fn = RT.get(__clojureFnMap, "equals");
      return fn != null ? ((Boolean)((IFn)fn).invoke(this, other)).booleanValue() : super.equals(other);
   }

   public boolean isStopped() {
      Object fn = RT.get(__clojureFnMap, "isStopped");
      return fn != null ? ((Boolean)((IFn)fn).invoke(this)).booleanValue() : super.isStopped();
   }

   public void dumpThis(Appendable out) throws IOException {
      Object fn = RT.get(__clojureFnMap, "dumpThis");
      if(fn != null) {
         ((IFn)fn).invoke(this, out);
      } else {
         super.dumpThis(out);
      }

   }

   public boolean isStopping() {
      Object fn = RT.get(__clojureFnMap, "isStopping");
      return fn != null ? ((Boolean)((IFn)fn).invoke(this)).booleanValue() : super.isStopping();
   }

   public void setServer(Server server) {
      Object fn = RT.get(__clojureFnMap, "setServer");
      if(fn != null) {
         ((IFn)fn).invoke(this, server);
      } else {
         super.setServer(server);
      }

   }

   public boolean isRunning() {
      Object fn = RT.get(__clojureFnMap, "isRunning");
      return fn != null ? ((Boolean)((IFn)fn).invoke(this)).booleanValue() : super.isRunning();
   }

   public void addEventListener(Container.Listener listener) {
      Object fn = RT.get(__clojureFnMap, "addEventListener");
      if(fn != null) {
         ((IFn)fn).invoke(this, listener);
      } else {
         super.addEventListener(listener);
      }

   }

   public void updateBean(Object oldBean, Object newBean, boolean managed) {
      Object fn = RT.get(__clojureFnMap, "updateBean");
      if(fn != null) {
         ((IFn)fn).invoke(this, oldBean, newBean, managed?Boolean.TRUE:Boolean.FALSE);
      } else {
         super.updateBean(oldBean, newBean, managed);
      }

   }

   public void doStop() throws Exception {
      // Jetty's stop sequence calls this; a mapped function skips super.doStop, so whatever the
      // superclass would stop must be handled by the function itself.
      Object fn = RT.get(__clojureFnMap, "doStop");
      if(fn != null) {
         ((IFn)fn).invoke(this);
      } else {
         super.doStop();
      }

   }

   public void addManaged(LifeCycle lifeCycle) {
      Object fn = RT.get(__clojureFnMap, "addManaged");
      if(fn != null) {
         ((IFn)fn).invoke(this, lifeCycle);
      } else {
         super.addManaged(lifeCycle);
      }

   }

   public void getContainedBeans(Class type, Collection beans) {
      Object fn = RT.get(__clojureFnMap, "getContainedBeans");
      if(fn != null) {
         ((IFn)fn).invoke(this, type, beans);
      } else {
         super.getContainedBeans(type, beans);
      }

   }

   public void removeEventListener(Container.Listener listener) {
      Object fn = RT.get(__clojureFnMap, "removeEventListener");
      if(fn != null) {
         ((IFn)fn).invoke(this, listener);
      } else {
         super.removeEventListener(listener);
      }

   }

   public String getState() {
      Object fn = RT.get(__clojureFnMap, "getState");
      return fn != null ? (String)((IFn)fn).invoke(this) : super.getState();
   }

   public String toString() {
      Object fn = RT.get(__clojureFnMap, "toString");
      return fn != null ? (String)((IFn)fn).invoke(this) : super.toString();
   }

   public void setStopTimeout(long stopTimeout) {
      Object fn = RT.get(__clojureFnMap, "setStopTimeout");
      if(fn != null) {
         ((IFn)fn).invoke(this, Numbers.num(stopTimeout));
      } else {
         super.setStopTimeout(stopTimeout);
      }

   }

   public void destroy() {
      Object fn = RT.get(__clojureFnMap, "destroy");
      if(fn != null) {
         ((IFn)fn).invoke(this);
      } else {
         super.destroy();
      }

   }

   public boolean addBean(Object bean, boolean managed) {
      Object fn = RT.get(__clojureFnMap, "addBean");
      // Shares "addBean" with addBean(Object), so the function is called with 2 or 3 arguments
      // depending on the overload.
      return fn != null?((Boolean)((IFn)fn).invoke(this, bean, managed?Boolean.TRUE:Boolean.FALSE)).booleanValue():super.addBean(bean, managed);
   }

   public void setBeans(Collection beans) {
      Object fn = RT.get(__clojureFnMap, "setBeans");
      if(fn != null) {
         ((IFn)fn).invoke(this, beans);
      } else {
         super.setBeans(beans);
      }

   }

   public boolean isFailed() {
      Object fn = RT.get(__clojureFnMap, "isFailed");
      return fn != null ? ((Boolean)((IFn)fn).invoke(this)).booleanValue() : super.isFailed();
   }

   public Object clone() throws CloneNotSupportedException {
      Object fn = RT.get(__clojureFnMap, "clone");
      // Unlike the listener's clone, this one declares CloneNotSupportedException, so
      // super.clone's checked exception passes straight through.
      return fn != null ? ((IFn)fn).invoke(this) : super.clone();
   }

   public void doStart() throws Exception {
      Object fn = RT.get(__clojureFnMap, "doStart");
      if(fn != null) {
         ((IFn)fn).invoke(this);
      } else {
         // As with doStop, a mapped doStart replaces the superclass start-up work rather than
         // adding to it.
         super.doStart();
      }

   }

   public void addLifeCycleListener(LifeCycle.Listener listener) {
      Object fn = RT.get(__clojureFnMap, "addLifeCycleListener");
      if(fn != null) {
         ((IFn)fn).invoke(this, listener);
      } else {
         super.addLifeCycleListener(listener);
      }

   }

   public String dumpSelf() {
      Object fn = RT.get(__clojureFnMap, "dumpSelf");
      return fn != null ? (String)((IFn)fn).invoke(this) : super.dumpSelf();
   }

   public boolean addBean(Object bean) {
      Object fn = RT.get(__clojureFnMap, "addBean");
      return fn != null?((Boolean)((IFn)fn).invoke(this, bean)).booleanValue():super.addBean(bean);
   }

   public boolean contains(Object bean) {
      Object fn = RT.get(__clojureFnMap, "contains");
      return fn != null?((Boolean)((IFn)fn).invoke(this, bean)).booleanValue():super.contains(bean);
   }

   public void updateBean(Object oldBean, Object newBean) {
      Object fn = RT.get(__clojureFnMap, "updateBean");
      if(fn != null) {
         ((IFn)fn).invoke(this, oldBean, newBean);
      } else {
         super.updateBean(oldBean, newBean);
      }

   }

   public Object getBean(Class type) {
      Object fn = RT.get(__clojureFnMap, "getBean");
      return fn != null ? ((IFn)fn).invoke(this, type) : super.getBean(type);
   }

   public String dump() {
      Object fn = RT.get(__clojureFnMap, "dump");
      // The no-argument dump returns the function's result cast to String, while the 1- and
      // 2-argument dump overloads under the same key ignore it; one function must accept 1, 2 and
      // 3 arguments.
      return fn != null ? (String)((IFn)fn).invoke(this) : super.dump();
   }

   public void start(LifeCycle lifeCycle) throws Exception {
      Object fn = RT.get(__clojureFnMap, "start");
      if(fn != null) {
         ((IFn)fn).invoke(this, lifeCycle);
      } else {
         super.start(lifeCycle);
      }

   }

   public void dump(Appendable out, String indent) throws IOException {
      Object fn = RT.get(__clojureFnMap, "dump");
      if(fn != null) {
         ((IFn)fn).invoke(this, out, indent);
      } else {
         super.dump(out, indent);
      }

   }

   public Collection getBeans(Class type) {
      Object fn = RT.get(__clojureFnMap, "getBeans");
      // The result must be a Collection or nil; any other value fails the cast.
      return fn != null ? (Collection)((IFn)fn).invoke(this, type) : super.getBeans(type);
   }

   public void dumpBeans(Appendable out, String indent, Collection[] collections) throws IOException {
      Object fn = RT.get(__clojureFnMap, "dumpBeans");
      if(fn != null) {
         ((IFn)fn).invoke(this, out, indent, collections);
      } else {
         super.dumpBeans(out, indent, collections);
      }

   }

   public void unmanage(Object bean) {
      Object fn = RT.get(__clojureFnMap, "unmanage");
      if(fn != null) {
         ((IFn)fn).invoke(this, bean);
      } else {
         super.unmanage(bean);
      }

   }

   public void dumpObjects(Appendable out, String indent, Object[] items) throws IOException {
      Object fn = RT.get(__clojureFnMap, "dumpObjects");
      if(fn != null) {
         ((IFn)fn).invoke(this, out, indent, items);
      } else {
         super.dumpObjects(out, indent, items);
      }

   }

   public boolean isManaged(Object bean) {
      Object fn = RT.get(__clojureFnMap, "isManaged");
      return fn != null?((Boolean)((IFn)fn).invoke(this, bean)).booleanValue():super.isManaged(bean);
   }

   public Collection getContainedBeans(Class type) {
      Object fn = RT.get(__clojureFnMap, "getContainedBeans");
      // With the shared key, the function here gets two arguments and must return a Collection,
      // while the three-argument call expects it to fill the given collection.
      return fn != null ? (Collection)((IFn)fn).invoke(this, type) : super.getContainedBeans(type);
   }

   public Server getServer() {
      Object fn = RT.get(__clojureFnMap, "getServer");
      // The function's result must be a Server or nil to pass the cast.
      return fn != null ? (Server)((IFn)fn).invoke(this) : super.getServer();
   }

   public void stop(LifeCycle lifeCycle) throws Exception {
      Object fn = RT.get(__clojureFnMap, "stop");
      if(fn != null) {
         ((IFn)fn).invoke(this, lifeCycle);
      } else {
         super.stop(lifeCycle);
      }

   }

   public void doError(String target, Request baseRequest, HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
      Object fn = RT.get(__clojureFnMap, "doError");
      if(fn != null) {
         ((IFn)fn).invoke(this, target, baseRequest, request, response);
      } else {
         super.doError(target, baseRequest, request, response);
      }

   }

   public boolean isStarted() {
      Object fn = RT.get(__clojureFnMap, "isStarted");
      return fn != null ? ((Boolean)((IFn)fn).invoke(this)).booleanValue() : super.isStarted();
   }

   public boolean removeBean(Object bean) {
      Object fn = RT.get(__clojureFnMap, "removeBean");
      return fn != null?((Boolean)((IFn)fn).invoke(this, bean)).booleanValue():super.removeBean(bean);
   }

   public boolean isAuto(Object bean) {
      Object fn = RT.get(__clojureFnMap, "isAuto");
      return fn != null?((Boolean)((IFn)fn).invoke(this, bean)).booleanValue():super.isAuto(bean);
   }

   public void manage(Object bean) {
      Object fn = RT.get(__clojureFnMap, "manage");
      if(fn != null) {
         ((IFn)fn).invoke(this, bean);
      } else {
         super.manage(bean);
      }

   }

   public void removeLifeCycleListener(LifeCycle.Listener listener) {
      Object fn = RT.get(__clojureFnMap, "removeLifeCycleListener");
      if(fn != null) {
         ((IFn)fn).invoke(this, listener);
      } else {
         super.removeLifeCycleListener(listener);
      }

   }

   public boolean isStarting() {
      Object fn = RT.get(__clojureFnMap, "isStarting");
      return fn != null ? ((Boolean)((IFn)fn).invoke(this)).booleanValue() : super.isStarting();
   }

   public void dump(Appendable out) throws IOException {
      Object fn = RT.get(__clojureFnMap, "dump");
      if(fn != null) {
         ((IFn)fn).invoke(this, out);
      } else {
         super.dump(out);
      }

   }

   public boolean isUnmanaged(Object bean) {
      Object fn = RT.get(__clojureFnMap, "isUnmanaged");
      return fn != null?((Boolean)((IFn)fn).invoke(this, bean)).booleanValue():super.isUnmanaged(bean);
   }

   public void handle(String target, Request baseRequest, HttpServletRequest request, HttpServletResponse response) {
      Object fn = RT.get(__clojureFnMap, "handle");
      if(fn != null) {
         ((IFn)fn).invoke(this, target, baseRequest, request, response);
      } else {
         // Any request reaching a handler with no mapped "handle" fails here instead of being
         // passed on.
         throw new UnsupportedOperationException("handle");
      }
   }
}
