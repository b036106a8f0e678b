// Stand-in for androidx.compose.animation.core.KeyframesSpec.KeyframesSpecConfig (a = duration in ms; a(value, time) adds a keyframe).
package n;

public class S_2 {
    public int a;
    public final java.util.TreeMap<Integer, Float> keyframes = new java.util.TreeMap<>();

    public void a(float value, int timeMillis) {
        keyframes.put(timeMillis, value);
    }
}
