/*
 * Lists the users who reacted to a post, one row per PostLikesData, with a say-thanks button for
 * the post's owner. onBindViewHolder fills in the avatar and name and sets the button's visibility
 * from isUserOwnPost. It wires the button to emit a thanks_for_like event over SocketIO for that
 * row's user and post.
 */
package com.garletix.worldnoor.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.ItemReactListBinding
import com.garletix.worldnoor.model.EmitSayThanksModel
import com.garletix.worldnoor.model.PostLikesData
import com.garletix.worldnoor.socketio.SocketIO
import com.garletix.worldnoor.utils.D
import com.garletix.worldnoor.utils.Globals

class ReactRecyclerAdapter(val context: Context, val list : List<PostLikesData>, private val isUserOwnPost: Boolean) : RecyclerView.Adapter<ReactRecyclerAdapter.ViewHolder>(){

    var isSayThanksVisible = true


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding=  DataBindingUtil.inflate<ItemReactListBinding>(
            LayoutInflater.from(context),
            R.layout.item_react_list, parent, false)!!
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // The avatar is set only when profile_image is non-null; otherwise the image view is left
        // untouched.
        list[position].user.profile_image?.let {
            Globals.setImageRounded(context,
                it,holder.binding.userImage)}
        holder.binding.userName.text=list[position].user.firstname + "  "+list[position].user.lastname

        // Visibility is reset on each bind, so a button hidden by an earlier tap appears again
        // when the row is rebound for an own post.
        if(isUserOwnPost)
         holder.binding.sayThanksBtn.visibility = View.VISIBLE
        else
           holder.binding.sayThanksBtn.visibility = View.GONE
        // The lambda captures this bind's position, and the button is hidden and the toast shown
        // right after emitSayThanks returns.
        holder.binding.sayThanksBtn.setOnClickListener {
            SocketIO.emitSayThanks(
                EmitSayThanksModel(
                    list[position].user_id,
                    "thanks_for_like",
                    list[position].post_id
                )
            )
            holder.binding.sayThanksBtn.visibility = View.GONE
            Globals.toast(context, context.getString(R.string.message_sent))
        }
        D.d("ccccheck", "value of isSayThanksVisible is $isSayThanksVisible for index: $position")
    }


    inner class ViewHolder( val binding: ItemReactListBinding ):RecyclerView.ViewHolder(binding.root){

    }

}
