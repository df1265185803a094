/*
 * Stand-in for the zpayh adapter library's OnItemClickListener (xyz.zpayh.adapter), written for
 * this project: no registry serves the library. Told about a click on an item's view.
 */
package xyz.zpayh.adapter;

import android.view.View;

import androidx.annotation.NonNull;

public interface OnItemClickListener {
    void onItemClick(@NonNull View view, int adapterPosition);
}
