/*
 * Drives a RecyclerView from a list of T with one binding class. onCreateViewHolder builds each
 * row by calling the binding's static inflate through reflection. onBindViewHolder hands the row's
 * binding and its item to the bind lambda.
 */
package com.bytedance.android.libui.utils

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KClass

/**
 * A list adapter for one item layout: each row inflates VB through its generated
 * inflate(LayoutInflater, ViewGroup, boolean) and is filled by bind.
 */
class GenericAdapter<VB : ViewBinding, T>(
    private val bind: (VB, T) -> Unit,
    private val vbClass: KClass<VB>
) : RecyclerView.Adapter<GenericAdapter.Holder<VB>>() {

    class Holder<VB : ViewBinding>(val vb: VB) : RecyclerView.ViewHolder(vb.root)

    private var items: List<T> = emptyList()

    /**
     * Keeps the given list object itself and redraws every row.
     */
    fun submitList(list: List<T>) {
        items = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder<VB> {
        // Looked up on every row creation; a VB without a public static inflate(LayoutInflater,
        // ViewGroup, boolean) makes getMethod throw NoSuchMethodException. invoke gets null as
        // receiver because the method is static, and false so that RecyclerView can attach the row
        // itself.
        val inflate = vbClass.java.getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        )
        @Suppress("UNCHECKED_CAST")
        return Holder(inflate.invoke(null, LayoutInflater.from(parent.context), parent, false) as VB)
    }

    override fun onBindViewHolder(holder: Holder<VB>, position: Int) = bind(holder.vb, items[position])

    override fun getItemCount() = items.size
}
