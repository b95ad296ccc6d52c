/*
 * Shows a list of daily usage rows in a RecyclerView: each holder wraps one inflated row binding,
 * and binding a position copies that UsagesData's date, wifi and mobile strings into the row's
 * text views.
 */
package com.data.wifi.mobile.meter.android.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.data.wifi.mobile.meter.android.databinding.DayUsagesItemBinding
import com.data.wifi.mobile.meter.android.model.UsagesData

class DataUsagesAdapter(private val dataUsages: List<UsagesData>) : RecyclerView.Adapter<DataUsagesAdapter.DataUsagesViewHolder>() {
    inner class DataUsagesViewHolder(private val binding: DayUsagesItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: UsagesData) {
            binding.tvDate.text = item.date
            binding.wifiData.text = item.wifi
            binding.mobileData.text = item.mobile
        }

    }

    /**
     * Passes the parent so the row's layout params come from it, but attachToRoot is false because
     * RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataUsagesViewHolder {
        return DataUsagesViewHolder(
            DayUsagesItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: DataUsagesViewHolder, position: Int) {
        holder.bind(dataUsages[position])
    }

    /**
     * The row count is the list size, so an empty list shows no rows.
     */
    override fun getItemCount(): Int {
        return dataUsages.size
    }
}
