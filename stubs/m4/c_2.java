/* Stand-in for part of the Unity SCAR adapter (not rebuilt): what j_2 and f_2 need to run. */
package m4;

/** The data of an ad request. */
public class c_2 {
}
