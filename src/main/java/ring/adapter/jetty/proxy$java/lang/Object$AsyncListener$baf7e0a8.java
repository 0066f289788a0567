/*
 * Implements the servlet AsyncListener by looking up each method's name as a string key in a
 * Clojure map of functions and invoking the function found, passing the instance first and then
 * the original arguments. The map sits in a volatile field that is set by __initClojureFnMappings
 * and extended by __updateClojureFnMappings. The Object methods fall back to the superclass when
 * no function is mapped. The four listener callbacks throw instead.
 */
package ring.adapter.jetty.proxy$java.lang;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.RT;

import javax.servlet.AsyncEvent;
import javax.servlet.AsyncListener;

public class Object$AsyncListener$baf7e0a8 implements IProxy, AsyncListener {
   /**
    * Volatile so a map swapped in by init or update is seen by threads that later dispatch a call;
    * each call reads it once through RT.get, which yields null for a null map.
    */
   private volatile IPersistentMap __clojureFnMap;

   public Object$AsyncListener$baf7e0a8() {
   }

   public void __initClojureFnMappings(IPersistentMap map) {
      __clojureFnMap = map;
   }

   public void __updateClojureFnMappings(IPersistentMap map) {
      // cons of a map onto a persistent map merges its entries, and a key in both takes the new
      // function; init must run first, since cons on a null field fails.
      __clojureFnMap = (IPersistentMap)__clojureFnMap.cons(map);
   }

   public IPersistentMap __getClojureFnMappings() {
      return __clojureFnMap;
   }

   public boolean equals(Object other) {
      Object fn = RT.get(__clojureFnMap, "equals");
      // The mapped function must return a Boolean, or the cast throws ClassCastException.
      return fn != null ? ((Boolean)((IFn)fn).invoke(this, other)).booleanValue() : super.equals(other);
   }

   public String toString() {
      Object fn = RT.get(__clojureFnMap, "toString");
      return fn != null ? (String)((IFn)fn).invoke(this) : super.toString();
   }

   public int hashCode() {
      Object fn = RT.get(__clojureFnMap, "hashCode");
      // Any Number is accepted and narrowed by intValue, so a long beyond int range wraps.
      return fn != null ? ((Number)((IFn)fn).invoke(this)).intValue() : super.hashCode();
   }

   public Object clone() {
      try {
         Object fn = RT.get(__clojureFnMap, "clone");
         return fn != null ? ((IFn)fn).invoke(this) : super.clone();
      } catch (Throwable t) {
         // Routes the checked CloneNotSupportedException from super.clone out of a method that
         // declares no checked exceptions.
         throw rethrow(t);
      }
   }

   public void onComplete(AsyncEvent event) {
      Object fn = RT.get(__clojureFnMap, "onComplete");
      if( fn != null ) {
         ((IFn)fn).invoke(this, event);
      } else {
         // With no function mapped the container's callback fails rather than being ignored, so
         // every event the container fires needs an entry.
         throw new UnsupportedOperationException("onComplete");
      }
   }

   public void onTimeout(AsyncEvent event) {
      Object fn = RT.get(__clojureFnMap, "onTimeout");
      if(fn != null) {
         ((IFn)fn).invoke(this, event);
      } else {
         throw new UnsupportedOperationException("onTimeout");
      }
   }

   public void onStartAsync(AsyncEvent event) {
      Object fn = RT.get(__clojureFnMap, "onStartAsync");
      if(fn != null) {
         ((IFn)fn).invoke(this, event);
      } else {
         throw new UnsupportedOperationException("onStartAsync");
      }
   }

   public void onError(AsyncEvent event) {
      Object fn = RT.get(__clojureFnMap, "onError");
      if (fn != null) {
         ((IFn)fn).invoke(this, event);
      } else {
         throw new UnsupportedOperationException("onError");
      }
   }

   // Rethrows any throwable without the compiler requiring it to be declared.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrw) throws T {
      // T is inferred as an unchecked type at the call site, so the compiler accepts the throw;
      // the returned value is never produced.
      throw (T) thrw;
   }
}
