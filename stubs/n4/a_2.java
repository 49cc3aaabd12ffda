/* Stand-in for part of the Unity SCAR adapter (not rebuilt): what j_2 and f_2 need to run. */
package n4;

/** Hears the collected signals. */
public interface a_2 {
}
