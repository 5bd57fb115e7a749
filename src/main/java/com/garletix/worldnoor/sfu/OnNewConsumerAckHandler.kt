/*
 * Handles the server's reply to a consume request. It reads the consumer id, kind, RTP parameters
 * and producer id, creates a consumer on the receive transport, and records it in the service's
 * shared peerMediaList. The matching peer entry gets the consumer in its audio or video slot and
 * the state "Connected". A PeerMediaEvent is then posted, and the service resumes the consumer.
 */
package com.garletix.worldnoor.sfu

import android.util.Log
import org.greenrobot.eventbus.EventBus
import com.garletix.worldnoor.model.PeerMediaEvent
import org.json.JSONObject
import org.mediasoup.droid.MediasoupException
import org.mediasoup.droid.RecvTransport

internal class OnNewConsumerAckHandler(
    private val recvTransport: RecvTransport?,
    private val service: SFUService,
    private val kind: String,
    private val peerId: String,
) : (JSONObject) -> Unit {
    override fun invoke(consumeAckData: JSONObject) {
        // Only MediasoupException is caught below; a missing JSON field throws JSONException out
        // to the caller.
        try {
            Log.e("RoomClient", "onNewConsumer Consume Ack data: $consumeAckData")

            val consumeAck = consumeAckData.getJSONObject("consumer")
            val consumerId = consumeAck.getString("id")
            val consumerKind = consumeAck.getString("kind")
            val rtpParameters = consumeAck.getJSONObject("rtp_parameters").toString()
            val producerId = consumeAck.getString("producer_id")

            val consumer =
                recvTransport?.consume({}, consumerId, producerId, consumerKind, rtpParameters, null)

            // Only a peer that appears exactly once in the list is updated
            val data = service.peerMediaList.singleOrNull {
                it.userId == peerId
            }
            if (data != null) {
                val index = service.peerMediaList.indexOf(data)
                // The slot follows the constructor's kind, not the ack's kind. Any other value
                // fills no slot but still marks the entry Connected and posts the event.
                if (kind == "audio") {
                    service.peerMediaList[index].audioTransport = consumer
                    service.peerMediaList[index].audioMainTransport = recvTransport
                } else if (kind == "video") {
                    service.peerMediaList[index].videoTransport = consumer
                    service.peerMediaList[index].videoMainTransport = recvTransport
                    service.peerMediaList[index].isVideo = true
                }
                service.peerMediaList[index].state = "Connected"

                EventBus.getDefault().post(
                    PeerMediaEvent(
                        service.peerMediaList,
                        index,
                        "change_connection"
                    )
                )
            }

            // Runs whether or not a single peer entry matched.
            service.resumeJoinedConsumer(consumer, recvTransport)
        } catch (e: MediasoupException) {
            service.logE("MediaSoup Exception thrown onm consuming transport")
        }
    }
}
