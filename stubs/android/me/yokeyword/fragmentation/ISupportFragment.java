/*
 * Stand-in for Fragmentation's ISupportFragment (me.yokeyword.fragmentation), written for this
 * project: no registry serves the library. The type the load/show helpers take; back presses
 * reach it through onBackPressedSupport.
 */
package me.yokeyword.fragmentation;

public interface ISupportFragment {

    /** Return true to consume the back press. */
    boolean onBackPressedSupport();
}
