/*
 * Lists nearby people with each one's photo, name, distance and a friendship-dependent button,
 * using rows inflated through data binding. While a row is bound, friends are also reported to the
 * showOnMap listener so the host can plot them. Button taps go to that same listener as either a
 * message or a connect request. Row taps open the other user's profile with the person's id.
 */
package com.garletix.worldnoor.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.NonNull
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.ItemNearbyPeopleBinding
import com.garletix.worldnoor.model.NearbyPeopleData
import com.garletix.worldnoor.ui.activity.OtherUserProfileActivity
import java.text.DecimalFormat

class PeopleNearbyAdapter(private val list: ArrayList<NearbyPeopleData>, val showListener: showOnMap, val context: Context) :
    RecyclerView.Adapter<PeopleNearbyAdapter.ViewHolder>() {


    /**
     * Holds only the most recently inflated row's binding; onBindViewHolder uses the holder's own
     * binding instead.
     */
    private lateinit var binding: ItemNearbyPeopleBinding


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * getBinding returns the binding that DataBindingUtil.inflate attached to this root, so
         * the non-null assertion holds for views made in onCreateViewHolder.
         */
        val binding: ItemNearbyPeopleBinding = DataBindingUtil.getBinding<ItemNearbyPeopleBinding>(itemView)!!
    }


    @NonNull
    override fun onCreateViewHolder(@NonNull parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater, getLayoutResId(), parent, false
        ) as ItemNearbyPeopleBinding
        return ViewHolder(binding.root)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding

        Glide.with(context).load(list[position].profile_image).centerCrop().placeholder(R.drawable.profile_placeholder).into(binding.circularImageView)
        binding.tvName.text = list[position].author_name

        if(list[position].distance_in_km.isNotEmpty()) {
            var distanceInKM=if (list[position].distance_in_km != "") list[position].distance_in_km.toDouble() else 0.0

            var tempDist: String = DecimalFormat("0.0").format(distanceInKM)
            println(tempDist)
            binding.tvDistance.text = tempDist + "-Km from you"
        }

        // Runs on every bind of a friend row, so the host can receive the same person again when
        // the row is rebound.
        if(list[position].is_my_friend().toBoolean()) {
            showListener.showPeoplesOnMap(list[position].lat, list[position].longitude,list[position].author_name)
        }

        binding.item.setOnClickListener {
            val intent= Intent(context,OtherUserProfileActivity::class.java)
            intent.putExtra("otherUserId",list[position].id)
            context.startActivity(intent)
        }

        // Friends get a Message button; others get Connect, which is hidden when can_i_send_fr is
        // false.
        if (list[position].is_my_friend().toBoolean()) {
            binding.btnMessage.setText(R.string.message)
            binding.btnMessage.background = context.getDrawable(R.drawable.message_btn_rectangle)
            binding.btnMessage.visibility = View.VISIBLE

        } else {
            binding.btnMessage.setText(R.string.connect)
            binding.btnMessage.background = context.getDrawable(R.drawable.connect_btn_rectangle)
            if(list[position].can_i_send_fr)
                binding.btnMessage.visibility=View.VISIBLE
            else
                binding.btnMessage.visibility=View.GONE
        }
        binding.btnMessage.setOnClickListener {
            if (list[position].is_my_friend().toBoolean()) {
                showListener.onMessageClicked(
                    list[position].user_id,
                    list[position]
                )
            } else {
                showListener.onSendConnectRequestClicked(
                    list[position].user_id
                )
            }



        }

    }

    private fun getLayoutResId(): Int {
        return R.layout.item_nearby_people
    }

    /**
     * Returning the position gives each row its own view type, so a holder is only reused for the
     * position it was created for.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    interface showOnMap {
        fun showPeoplesOnMap(position: String, longitude: String,authorName:String)
        fun onMessageClicked(otherUserId: Int, profile: NearbyPeopleData)
        fun onSendConnectRequestClicked(otherUserId: Int)
    }
}
