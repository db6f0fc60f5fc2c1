/*
 * Exposes a C2dmModule proxy's registration methods and a constructor to Rhino JavaScript through
 * Kroll's id-based prototype dispatch. Rhino resolves a property name with findPrototypeId, builds
 * a tagged function for the id in initPrototypeId, and sends each call to execIdCall, which climbs
 * to the module prototype and calls the matching wrapper. Each wrapper fetches the Java C2dmModule
 * behind the script object and turns any throwable into a script error. The first plain instance
 * becomes a shared static prototype that later instances chain to until dispose clears it.
 */
package com.velladex.push;

import java.util.HashMap;

import org.appcelerator.kroll.KrollModulePrototype;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.KrollProxySupport;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.common.TiConfig;
import org.appcelerator.kroll.runtime.rhino.KrollGeneratedBindings;
import org.appcelerator.kroll.runtime.rhino.Proxy;
import org.appcelerator.kroll.runtime.rhino.TypeConverter;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.IdFunctionObject;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;

public class C2dmModulePrototype extends KrollModulePrototype {
    public static final int MAX_INSTANCE_ID = -1;
    /**
     * Shared prototype, set by the first constructed instance of exactly this class and null again
     * after dispose.
     */
    private static C2dmModulePrototype c2dmModulePrototype;

    public static C2dmModulePrototype getProxyPrototype() {
        return c2dmModulePrototype;
    }

    public static void dispose() {
        if (DBG) {
            Log.d(TAG, "dispose()");
        }
        // The next constructed instance then takes the shared slot and registers the class again.
        c2dmModulePrototype = null;
    }

    /**
     * Must equal the highest Id_ value below, because getMaxPrototypeId reports it as the id range
     * Rhino may ask about.
     */
    public static final int MAX_PROTOTYPE_ID = 5;

    private static final int 
        Id_constructor                    = 1,
        Id_registerVelladex                  = 2,
        Id_unregister                     = 3,
        Id_getRegistrationId              = 4,
        Id_getSenderId                    = 5;

    private static final String TAG = "C2dmModulePrototype";

    private static final String CLASS_TAG = "C2dmModule";

    public C2dmModulePrototype(){
        super();
        // The class check keeps subclass instances from taking the shared slot or being
        // registered.
        if (c2dmModulePrototype == null && this.getClass().equals(C2dmModulePrototype.class)) {
            c2dmModulePrototype = this;
            KrollGeneratedBindings.registerUsedPrototypeClass(this.getClass());
        }
        isModule = true;
    }

    @Override
    public Scriptable getPrototype() {
        // The shared instance chains to the base module prototype; any other instance chains to
        // the shared one, or to null if none is set.
        return this == c2dmModulePrototype
                ? KrollModulePrototype.getProxyPrototype()
                : c2dmModulePrototype;
    }

    @Override
    protected Class<? extends Proxy> getParent() {
        return KrollModulePrototype.class;
    }

    protected KrollProxySupport createProxy(String creationUrl, Object[] args) {
        // Builds the Java C2dmModule proxy bound to this prototype's Rhino object, passing the
        // script arguments and creation URL through.
        return KrollProxy.createProxy(C2dmModule.class, getRhinoObject(), args, creationUrl);
    }

    public void registerVelladex(Context context, Scriptable thisObj, Object[] args) {
        if (DBG) {
            Log.d(TAG, "registerVelladex()");
        }
        try {
            // thisObj must be a Proxy wrapping a C2dmModule; otherwise the cast throws and the
            // catch below reports it to the script.
            C2dmModule proxy = (C2dmModule) ((Proxy) thisObj).getProxy();
            if (args.length < 1) {
                throw new IllegalArgumentException("registerVelladex: Invalid number of arguments. Expected 1 but got " + args.length);
            }
            // Only args[0] is read; a value that does not convert to a HashMap fails the cast and
            // reaches the script as an error.
            HashMap options = (HashMap) TypeConverter.jsObjectToJavaObject(args[0], thisObj);
            proxy.registerVelladex(options);
        } catch (Throwable t) {
            // Rethrows the failure as a Rhino script exception so the calling JavaScript sees it.
            Context.throwAsScriptRuntimeEx(t);
        }
    }

    public void unregister(Context context, Scriptable thisObj, Object[] args) {
        if (DBG) {
            Log.d(TAG, "unregister()");
        }
        try {
            C2dmModule proxy = (C2dmModule) ((Proxy) thisObj).getProxy();
            proxy.unregister();
        } catch (Throwable t) {
            Context.throwAsScriptRuntimeEx(t);
        }
    }

    public Object getRegistrationId(Context context, Scriptable thisObj, Object[] args) {
        if (DBG) {
            Log.d(TAG, "getRegistrationId()");
        }
        try {
            C2dmModule proxy = (C2dmModule) ((Proxy) thisObj).getProxy();
            return proxy.getRegistrationId();
        } catch (Throwable t) {
            Context.throwAsScriptRuntimeEx(t);
        }
        return Undefined.instance;
    }

    public Object getSenderId(Context context, Scriptable thisObj, Object[] args) {
        if (DBG) {
            Log.d(TAG, "getSenderId()");
        }
        try {
            C2dmModule proxy = (C2dmModule) ((Proxy) thisObj).getProxy();
            return proxy.getSenderId();
        } catch (Throwable t) {
            Context.throwAsScriptRuntimeEx(t);
        }
        return Undefined.instance;
    }

    @Override
    protected int getMaxPrototypeId() {
        return MAX_PROTOTYPE_ID;
    }

    // Maps a property name to its prototype id, or 0 if it is not one of ours.
    @Override
    protected int findPrototypeId(String s)
    {
        int id = 0; String X = null;
        // Switching on length narrows each name to one candidate, with the first letter splitting
        // the two 11-letter names; a full comparison then confirms it, so "getSenderIx" picks
        // getSenderId by length and letter but ends as 0.
        switch (s.length()) {
        case 10:
            X="unregister";id=Id_unregister;
            break;
        case 11:
            switch(s.charAt(0)) {
            case 'c': X="constructor";id=Id_constructor; break;
            case 'g': X="getSenderId";id=Id_getSenderId; break;
            }
            break;
        case 16:
            X="registerVelladex";id=Id_registerVelladex;
            break;
        case 17:
            X="getRegistrationId";id=Id_getRegistrationId;
            break;
        }
        if (X!=null && X!=s && !X.equals(s)) id = 0;
        return id;
    }

    @Override
    protected void initPrototypeId(int id) {
        String name = null;
        int arity = 0;
        // The arity becomes the parameter count of the created function: 1 for registerVelladex, 0
        // for the rest.
        switch (id) {
            case Id_constructor:
                arity = 0;
                name = "constructor";
                break;
            case Id_registerVelladex:
                arity = 1;
                name = "registerVelladex";
                break;
            case Id_unregister:
                arity = 0;
                name = "unregister";
                break;
            case Id_getRegistrationId:
                arity = 0;
                name = "getRegistrationId";
                break;
            case Id_getSenderId:
                arity = 0;
                name = "getSenderId";
                break;
            default:
                // Ids not listed here go to the base prototype unchanged.
                super.initPrototypeId(id);
                return;
        }
        // Tagging with CLASS_TAG is what lets execIdCall tell these functions apart from inherited
        // ones.
        initPrototypeMethod(CLASS_TAG, id, name, arity);
    }

    public Object execIdCall(IdFunctionObject f, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
        // Functions built by a parent prototype carry another tag and are handled there.
        if (!f.hasTag(CLASS_TAG)) {
            return super.execIdCall(f, cx, scope, thisObj, args);
        }
        Object result;
        // A script object made from this prototype may sit further down the chain, so the loop
        // climbs until it reaches a C2dmModulePrototype, or null if there is none.
        while (thisObj != null && !(thisObj instanceof C2dmModulePrototype)) {
            thisObj = thisObj.getPrototype();
        }

        int id = f.methodId();
        switch (id) {
        case Id_constructor:
            result = jsConstructor(scope, args);
            break;
        case Id_registerVelladex:
            registerVelladex(cx, thisObj, args);
            result = Undefined.instance;
            break;
        case Id_unregister:
            unregister(cx, thisObj, args);
            result = Undefined.instance;
            break;
        case Id_getRegistrationId:
            result = getRegistrationId(cx, thisObj, args);
            break;
        case Id_getSenderId:
            result = getSenderId(cx, thisObj, args);
            break;
        default:
            throw new IllegalArgumentException(String.valueOf(id));
        }
        return result;
    }

    @Override
    public String getClassName() {
        return CLASS_TAG;
    }

    /**
     * Debug logging across this class is on only when TiConfig.LOGD is set.
     */
    private static final boolean DBG = TiConfig.LOGD;
}
