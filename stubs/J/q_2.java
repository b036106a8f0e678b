// Stand-in for androidx.compose.runtime.ComposerImpl: groups keyed by path, remembered slots, composition locals and a node tree;
// a change of any state read while composing recomposes the whole content on the main looper.
package J;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.RememberObserver;
import androidx.compose.ui.node.LayoutNode;
import android.os.Handler;
import android.os.Looper;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class q_2 implements m_2 {
    /** The composer composing on the main thread right now, read by the source-form API. */
    public static q_2 current;
    static final Set<q_2> live = ConcurrentHashMap.newKeySet();

    /** compoundKeyHash: the hash of the open group's path. */
    public int P;
    public int compoundKeyHash;
    /** inserting: each pass builds a fresh node tree, so nodes are always created. */
    public boolean O = true;
    public boolean inserting = true;

    static final class Group {
        final String path;
        final ArrayList<Object> slots = new ArrayList<>();
        final HashMap<Object, Integer> children = new HashMap<>();
        int cursor;
        int lastRead = -1;
        boolean seen;

        Group(String path) {
            this.path = path;
        }
    }

    /** The recompose scope handed back by endRestartGroup; d is the restart block (unused: recomposition starts at the root). */
    public static final class RecomposeScopeImpl {
        public Object d;
    }

    final HashMap<String, Group> groups = new HashMap<>();
    final ArrayList<Group> stack = new ArrayList<>();
    final ArrayList<LayoutNode> nodes = new ArrayList<>();
    final Set<Object> reads = Collections.newSetFromMap(new ConcurrentHashMap<>());
    final ArrayList<Runnable> afterPass = new ArrayList<>();
    public v0 locals = v0.EMPTY;
    v0 baseLocals = v0.EMPTY;
    public LayoutNode root = new LayoutNode("Root");
    Object content;
    boolean composing;
    boolean dirty;
    volatile boolean scheduled;
    final Handler handler = new Handler(Looper.getMainLooper());

    // ---- hosting ----

    public void setContent(Object content, v0 parentLocals) {
        this.content = content;
        this.baseLocals = parentLocals == null ? v0.EMPTY : parentLocals;
        live.add(this);
        recompose();
    }

    public void dispose() {
        live.remove(this);
        content = null;
        for (Group g : groups.values()) {
            forget(g.slots);
        }
        groups.clear();
        root = new LayoutNode("Root");
    }

    /** Composes the content from the root; repeats while states were written during the pass. */
    public void recompose() {
        scheduled = false;
        for (int pass = 0; content != null && pass < 10; pass++) {
            dirty = false;
            composeOnce();
            if (!dirty) {
                return;
            }
        }
    }

    void composeOnce() {
        q_2 previous = current;
        current = this;
        composing = true;
        reads.clear();
        for (Group g : groups.values()) {
            g.seen = false;
        }
        stack.clear();
        nodes.clear();
        LayoutNode top = new LayoutNode("Root");
        nodes.add(top);
        locals = baseLocals;
        Group rootGroup = groups.computeIfAbsent("", Group::new);
        open(rootGroup);
        try {
            if (content instanceof kotlin.jvm.functions.Function0) {
                call(content);
            } else {
                call(content, this, 1);
            }
        } finally {
            stack.clear();
            composing = false;
            current = previous;
        }
        root = top;
        for (Iterator<Group> it = groups.values().iterator(); it.hasNext(); ) {
            Group g = it.next();
            if (!g.seen) {
                forget(g.slots);
                it.remove();
            }
        }
        ArrayList<Runnable> effects = new ArrayList<>(afterPass);
        afterPass.clear();
        for (Runnable r : effects) {
            r.run();
        }
    }

    void forget(ArrayList<Object> slots) {
        for (Object o : slots) {
            if (o instanceof RememberObserver) {
                ((RememberObserver) o).onForgotten();
            }
        }
    }

    public static void stateRead(Object state) {
        q_2 c = current;
        if (c != null && c.composing) {
            c.reads.add(state);
        }
    }

    public static void stateChanged(Object state) {
        for (q_2 c : live) {
            if (c.reads.contains(state)) {
                c.invalidate();
            }
        }
    }

    public void invalidate() {
        if (composing && Looper.myLooper() == Looper.getMainLooper()) {
            dirty = true;
        } else if (!scheduled) {
            scheduled = true;
            handler.post(this::recompose);
        }
    }

    /** Runs after the current pass (effects), on the main looper. */
    public void afterComposition(Runnable r) {
        afterPass.add(r);
    }

    // ---- groups ----

    Group top() {
        return stack.get(stack.size() - 1);
    }

    void open(Group g) {
        g.seen = true;
        g.cursor = 0;
        g.lastRead = -1;
        g.children.clear();
        stack.add(g);
        P = compoundKeyHash = g.path.hashCode();
    }

    public void startGroup(Object key) {
        Group parent = top();
        int n = parent.children.merge(key, 1, Integer::sum);
        String path = parent.path + "/" + key + (n > 1 ? "#" + n : "");
        open(groups.computeIfAbsent(path, Group::new));
    }

    public void endGroup() {
        if (stack.size() > 1) {
            stack.remove(stack.size() - 1);
        }
        P = compoundKeyHash = top().path.hashCode();
    }

    /** startRestartGroup */
    public void S(int key) {
        startGroup(key);
    }

    public q_2 startRestartGroup(int key) {
        startGroup(key);
        return this;
    }

    /** endRestartGroup */
    public RecomposeScopeImpl r() {
        endGroup();
        return new RecomposeScopeImpl();
    }

    public RecomposeScopeImpl endRestartGroup() {
        return r();
    }

    /** startReplaceGroup */
    public void Q(int key) {
        startGroup(key);
    }

    public void startReplaceGroup(int key) {
        startGroup(key);
    }

    /** startReplaceableGroup */
    public void R(int key) {
        startGroup(key);
    }

    public void startReplaceableGroup(int key) {
        startGroup(key);
    }

    public void endReplaceableGroup() {
        endGroup();
    }

    public void endReplaceGroup() {
        endGroup();
    }

    /** start(key, kind, objectKey, data): a movable group found again by its object key. */
    public void M(int key, int kind, Object objectKey, Object data) {
        startGroup(objectKey == null ? key : key + ":" + objectKey);
    }

    public void startMovableGroup(int key, Object objectKey) {
        M(key, 0, objectKey, null);
    }

    public void endMovableGroup() {
        endGroup();
    }

    /** startDefaults / endDefaults */
    public void N() {
        startGroup(-127);
    }

    public void q() {
        endGroup();
    }

    /** defaultsInvalid */
    public boolean w() {
        return false;
    }

    /** end(isNode): closes a node opened by startReusableNode, or a group. */
    public void p(boolean isNode) {
        if (isNode && nodes.size() > 1) {
            nodes.remove(nodes.size() - 1);
        }
        endGroup();
    }

    public void end(boolean isNode) {
        p(isNode);
    }

    public void endGroup(boolean isNode) {
        p(isNode);
    }

    /** getSkipping: never, each pass re-emits the whole tree. */
    public boolean x() {
        return false;
    }

    public boolean getSkipping() {
        return false;
    }

    public boolean isSkipping() {
        return false;
    }

    /** skipToGroupEnd */
    public void L() {
    }

    public void skipToGroupEnd() {
    }

    // ---- slots ----

    /** rememberedValue: the next slot of the open group, Empty when there is none yet. */
    public Object G() {
        Group g = top();
        int i = g.cursor++;
        g.lastRead = i;
        return i < g.slots.size() ? g.slots.get(i) : a0_2.EMPTY;
    }

    public Object rememberedValue() {
        return G();
    }

    /** updateRememberedValue: writes the slot just read, or the next one when none was read. */
    public void a0(Object value) {
        Group g = top();
        int i = g.lastRead >= 0 ? g.lastRead : g.cursor++;
        g.lastRead = -1;
        while (g.slots.size() <= i) {
            g.slots.add(a0_2.EMPTY);
        }
        Object old = g.slots.set(i, value);
        if (old != value && old instanceof RememberObserver) {
            ((RememberObserver) old).onForgotten();
        }
        if (value instanceof RememberObserver) {
            RememberObserver observer = (RememberObserver) value;
            afterPass.add(observer::onRemembered);
        }
    }

    public void updateRememberedValue(Object value) {
        a0(value);
    }

    /** changed(Object): compares with the stored slot and stores the new value. */
    public boolean f(Object value) {
        if (Objects.equals(G(), value)) {
            top().lastRead = -1;
            return false;
        }
        a0(value);
        return true;
    }

    public boolean changed(Object value) {
        return f(value);
    }

    public boolean g(boolean value) {
        return f(value);
    }

    public boolean changed(boolean value) {
        return f(value);
    }

    public boolean d(int value) {
        return f(value);
    }

    public boolean changed(int value) {
        return f(value);
    }

    public boolean e(long value) {
        return f(value);
    }

    public boolean changed(long value) {
        return f(value);
    }

    public boolean c(float value) {
        return f(value);
    }

    public boolean changed(float value) {
        return f(value);
    }

    /** changedInstance: identity comparison. */
    public boolean h(Object value) {
        if (G() == value) {
            top().lastRead = -1;
            return false;
        }
        a0(value);
        return true;
    }

    public boolean changedInstance(Object value) {
        return h(value);
    }

    /** remember(keys, calculation) for the stand-in's own API: a group keyed by the caller, recomputed when a key changes. */
    public Object remember(Object key, Object[] keys, Object calculation) {
        startGroup(key);
        boolean changed = false;
        for (Object k : keys) {
            changed |= f(k);
        }
        Object v = G();
        if (changed || v == a0_2.EMPTY) {
            v = call(calculation);
            a0(v);
        }
        endGroup();
        return v;
    }

    // ---- composition locals ----

    /** consume(CompositionLocal) */
    public Object k(Object local) {
        return locals.get((CompositionLocal<?>) local);
    }

    public Object consume(Object local) {
        return k(local);
    }

    /** currentCompositionLocalMap */
    public v0 m() {
        return locals;
    }

    public v0 currentCompositionLocalMap() {
        return locals;
    }

    public v0 getCurrentCompositionLocalMap() {
        return locals;
    }

    public v0 currentLocals() {
        return locals;
    }

    public v0 currentLocalMap() {
        return locals;
    }

    // ---- nodes ----

    /** The node that children are added to now. */
    public LayoutNode node() {
        return nodes.get(nodes.size() - 1);
    }

    /** Adds a node under the current one and makes it the current one until end(true). */
    public LayoutNode push(LayoutNode n) {
        node().add(n);
        nodes.add(n);
        return n;
    }

    /** Adds a leaf node under the current one. */
    public LayoutNode leaf(LayoutNode n) {
        node().add(n);
        return n;
    }

    /** Opens a node of this kind in its own group, runs the content slot inside it (with the scope when the slot takes one) and closes it. */
    public LayoutNode container(LayoutNode n, Object modifier, Object scope, Object content) {
        startGroup(n.kind);
        push(n);
        if (modifier != null) {
            n.setModifier(modifier);
        }
        if (content != null) {
            slot(content, scope);
        }
        p(true);
        return n;
    }

    /** Runs a content slot: a compiled composable lambda ((scope,) composer, changed) or a source-form one ((scope)). */
    public void slot(Object content, Object scope) {
        Method[] byArity = methods.computeIfAbsent(content.getClass(), q_2::index);
        if (scope != null && byArity[3] != null) {
            call(content, scope, this, 0);
        } else if (byArity[2] != null) {
            call(content, this, 0);
        } else if (byArity[1] != null || content instanceof kotlin.jvm.functions.Function1) {
            call(content, scope);
        } else {
            call(content);
        }
    }

    /** startReusableNode */
    public void U() {
        startGroup("node");
    }

    public void startReusableNode() {
        U();
    }

    public void startNode() {
        U();
    }

    /** createNode(factory) */
    public void l(Object factory) {
        Object n = factory == null ? null : call(factory);
        push(n instanceof LayoutNode ? (LayoutNode) n : new LayoutNode("Layout"));
    }

    public void createNode(Object factory) {
        l(factory);
    }

    /** useNode */
    public void d0() {
        push(new LayoutNode("Layout"));
    }

    public void useNode() {
        d0();
    }

    /** Updater.set / apply: hands the value to the current node through the setter. */
    public void b(Object value, Object setter) {
        call(setter, node(), value);
    }

    public void apply(Object value, Object setter) {
        b(value, setter);
    }

    // ---- lambdas of every family ----

    static final Map<Class<?>, Method[]> methods = new ConcurrentHashMap<>();
    static final String[] NAMES = {"invoke", "apply", "g", "f", "e"};

    /** Invokes a function object of any family (kotlin FunctionN, c3.*, app.functions.*) with these arguments. */
    @SuppressWarnings("unchecked")
    public static Object call(Object fn, Object... args) {
        switch (args.length) {
            case 0:
                if (fn instanceof kotlin.jvm.functions.Function0) {
                    return ((kotlin.jvm.functions.Function0<Object>) fn).invoke();
                }
                break;
            case 1:
                if (fn instanceof kotlin.jvm.functions.Function1) {
                    return ((kotlin.jvm.functions.Function1<Object, Object>) fn).invoke(args[0]);
                }
                break;
            case 2:
                if (fn instanceof kotlin.jvm.functions.Function2) {
                    return ((kotlin.jvm.functions.Function2<Object, Object, Object>) fn).invoke(args[0], args[1]);
                }
                break;
            case 3:
                if (fn instanceof kotlin.jvm.functions.Function3) {
                    return ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) fn).invoke(args[0], args[1], args[2]);
                }
                break;
            default:
                break;
        }
        Method[] byArity = methods.computeIfAbsent(fn.getClass(), q_2::index);
        Method m = args.length < byArity.length ? byArity[args.length] : null;
        if (m == null) {
            throw new IllegalArgumentException(fn.getClass().getName() + " takes no " + args.length + " arguments");
        }
        try {
            return m.invoke(fn, args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable t = e.getCause();
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw new RuntimeException(t);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    public static Method[] index(Class<?> type) {
        Method[] byArity = new Method[6];
        for (String name : NAMES) {
            for (Method m : type.getMethods()) {
                int n = m.getParameterCount();
                if (m.getName().equals(name) && n < 6 && byArity[n] == null && !java.lang.reflect.Modifier.isStatic(m.getModifiers())
                        && (n > 0 || name.equals("invoke"))) {
                    boolean objects = true;
                    for (Class<?> p : m.getParameterTypes()) {
                        objects &= p == Object.class;
                    }
                    if (objects) {
                        m.setAccessible(true);
                        byArity[n] = m;
                    }
                }
            }
        }
        return byArity;
    }
}
