// Stand-in for the JavaObject library: creates Java objects and calls their public methods by name.
package anywheresoftware.b4j.object;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class JavaObject extends AbsObjectWrapper<Object> {
	public void InitializeContext(BA ba) {
		setObject(ba.currentActivity());
	}

	public void InitializeNewInstance(String className, Object[] args) throws Exception {
		for (Constructor<?> c : Class.forName(className).getConstructors()) {
			if (fits(c.getParameterTypes(), args)) {
				setObject(c.newInstance(args));
				return;
			}
		}
		throw new NoSuchMethodException(className);
	}

	/** Runs the public method (inherited ones included) of that name that takes these arguments. */
	public Object RunMethod(String name, Object[] args) throws Exception {
		for (Method m : getObject().getClass().getMethods()) {
			if (m.getName().equals(name) && fits(m.getParameterTypes(), args))
				return m.invoke(getObject(), args);
		}
		throw new NoSuchMethodException(name);
	}

	private static boolean fits(Class<?>[] types, Object[] args) {
		int count = args == null ? 0 : args.length;
		if (types.length != count)
			return false;
		for (int i = 0; i < count; i++) {
			if (args[i] != null && !types[i].isInstance(args[i]))
				return false;
		}
		return true;
	}
}
