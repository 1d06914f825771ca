/*
 * Wraps an accessibility node held as a plain Object and forwards its setters to one shared
 * implementation picked from the SDK level when the class loads. On API 14 and up the calls cast
 * the node to AccessibilityNodeInfo and set scrollability, add an action or set the class name.
 * Below API 14 they do nothing. Equality and hashing go by the wrapped object.
 */
package android.support.v4.view.accessibility;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Compatibility for {@link android.view.accessibility.AccessibilityNodeInfo}
 */
public final class AccessibilityNodeInfoCompat {
    
    /**
     * Each method takes the wrapped node as Object and is overloaded only by the type of its
     * second parameter: boolean, int or CharSequence.
     */
    interface b {
        public void a(Object info, boolean scrollable);
        public void a(Object info, int action);
        public void a(Object info, CharSequence className);
    }
    
    /**
     * No-op fallback chosen below API 14, so every setter call is silently dropped.
     */
    static class d implements b {
        @Override
        public void a(Object info, boolean scrollable) {
        }

        @Override
        public void a(Object info, int action) {
        }

        @Override
        public void a(Object info, CharSequence className) {
        }

    }
    /**
     * Casts the node to AccessibilityNodeInfo, so wrapping any other object type throws
     * ClassCastException on the first setter call.
     */
    static class a_3 extends d {
        
        @Override
        public final void a(Object info, boolean scrollable) {
            ((AccessibilityNodeInfo) info).setScrollable(scrollable);
        }
        
        @Override
        public final void a(Object info, int action) {
            ((AccessibilityNodeInfo) info).addAction(action);
        }
        
        @Override
        public final void a(Object info, CharSequence className) {
            ((AccessibilityNodeInfo) info).setClassName(className);
        }
        
    }
    /**
     * Adds nothing, so API 16 and up behave exactly like a_3.
     */
    static final class c extends a_3 {
        
    }
    
    private static b a;
    
    private final Object b;
    
    
    static {
        // Checks run from the newest level down so a device gets the most specific implementation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            a = new c();
        } else if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            a = new a_3();
        } else {
            a = new d();
        }   
    }
    
    public AccessibilityNodeInfoCompat(Object info) {
        this.b = info;
    }
    
    public final Object a() {
        return b;
    }
    
    /*
     * Set whether this view represents a scrollable container. 
     */
    public final void a(boolean scrollable) {
        a.a(b, scrollable);
    }
    
    /* 
     * Adds an action that can be performed on the node.
     * @param action The action to add.
     */
    public final void a(int action) {
        a.a(b, action);
    }
    
    public final void a(CharSequence className) {
        a.a(b, className);
    }
    
    @Override
    public final int hashCode() {
        // Delegates to the wrapped object and gives 0 when it is null, consistent with equals.
        return b == null ? 0 : b.hashCode();
    }
    
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (null == obj) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        AccessibilityNodeInfoCompat other = (AccessibilityNodeInfoCompat) obj;
        if (b == null) {
            if (other.b != null) {
                return false;
            }
        } else if (!b.equals(other.b)) {
            return false;
        }
        return true;
    }
}
