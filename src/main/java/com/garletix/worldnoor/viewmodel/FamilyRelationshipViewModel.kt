/*
 * Loads the server's family relations and relationship statuses, and saves a family member or a
 * relationship, posting results to LiveData. Every public method goes through run. run launches a
 * coroutine on the IO dispatcher that blocks for the first reply and posts either the data or the
 * server's message. Both saves build their map from the mutable form fields, so a request carries
 * whatever those fields hold when it is made.
 */
package com.garletix.worldnoor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garletix.worldnoor.api.Repository
import com.garletix.worldnoor.model.AddRelationshipResponse
import com.garletix.worldnoor.model.FamilyRelation
import com.garletix.worldnoor.model.RelationshipStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The family-member and relationship forms: the choices the server offers, what the form holds
 * (status, other user, date, privacy, the edited entry) and saving it.
 */
class FamilyRelationshipViewModel @Inject constructor(val repository: Repository) : ViewModel() {
    val dispatcher = Dispatchers.IO
    val relationshipStatuses = MutableLiveData<List<RelationshipStatus>>()
    val familyRelations = MutableLiveData<List<FamilyRelation>>()
    val relationshipSaved = MutableLiveData<AddRelationshipResponse>()
    val familySaved = MutableLiveData<AddRelationshipResponse>()
    val message = MutableLiveData<String>()
    var statusId: Int? = null
    var userId: Int? = null
    var date: String? = null
    var privacy: String = "Public"
    var partnershipId: Int? = null

    /**
     * postValue is needed because block runs on an IO thread; the coroutine belongs to
     * viewModelScope.
     */
    private fun run(block: () -> Unit) = viewModelScope.launch(dispatcher) {
        // An error rethrown by blockingFirst lands here and is shown as its message, or as
        // toString() when the message is null.
        try { block() } catch (e: Exception) { message.postValue(e.message ?: e.toString()) }
    }

    fun loadFamilyRelations(token: String) = run {
        val r = repository.executeFamilyRelations(mapOf("token" to token)).blockingFirst()
        // Only meta.code 200 counts as success; any other code leaves the list unchanged and shows
        // meta.message.
        if (r.meta.code == 200) familyRelations.postValue(r.data) else message.postValue(r.meta.message)
    }

    fun loadRelationshipStatuses(token: String) = run {
        val r = repository.executeRelationshipStatuses(mapOf("token" to token)).blockingFirst()
        if (r.meta.code == 200) relationshipStatuses.postValue(r.data) else message.postValue(r.meta.message)
    }

    private fun form(token: String) = HashMap<String, String>().apply {
        put("token", token)
        // Null fields are left out rather than sent; for example, userId 7 and statusId null give
        // token, user_id=7 and privacy_status=Public.
        userId?.let { put("user_id", "$it") }
        statusId?.let { put("status_id", "$it") }
        put("privacy_status", privacy)
        partnershipId?.let { put("partnership_id", "$it") }
    }

    fun saveFamilyMember(token: String) = run {
        val r = repository.executeSaveFamilyMember(form(token)).blockingFirst()
        if (r.meta.code == 200) familySaved.postValue(r) else message.postValue(r.meta.message)
    }

    fun saveRelationship(token: String) = run {
        // Only this save adds relationship_creation_date, and only when date is set.
        val r = repository.executeSaveRelationship(form(token).apply { date?.let { put("relationship_creation_date", it) } }).blockingFirst()
        if (r.meta.code == 200) relationshipSaved.postValue(r) else message.postValue(r.meta.message)
    }
}
