// Stand-in for androidx.activity.EdgeToEdgeApi26.
package activity;

public class EdgeToEdgeApi26 extends EdgeToEdgeApi21 {}
