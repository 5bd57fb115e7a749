/*
 * Fetches XML text with a blocking HTTP POST, parses it into a DOM Document with external entity
 * and DTD loading turned off, and reads text or attributes out of the parsed elements. Callers are
 * expected to chain these calls: getXmlFromUrl, then getDomElement, then the per-element readers
 * on each element found by one of the RSS-style tag constants. Failures in fetching or parsing are
 * logged and turned into null results, so the caller must check for null before reading elements.
 */
package com.garletix.worldnoor.utils

import java.io.IOException
import java.io.StringReader
import java.io.UnsupportedEncodingException
import javax.xml.parsers.DocumentBuilder
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.parsers.ParserConfigurationException
import org.apache.http.HttpEntity
import org.apache.http.HttpResponse
import org.apache.http.client.ClientProtocolException
import org.apache.http.client.methods.HttpPost
import org.apache.http.impl.client.DefaultHttpClient
import org.apache.http.util.EntityUtils
import org.w3c.dom.Document
import org.w3c.dom.Element
import org.w3c.dom.Node
import org.w3c.dom.NodeList
import org.xml.sax.InputSource
import org.xml.sax.SAXException

/**
 * Tag names for RSS-style items, passed as tagName to the readers below.
 */
const val PARSER_TAG = "XML_PARSER_TAG_LOG"
const val XML_TAG_ITEM = "item"
const val XML_TAG_TITLE = "title"
const val XML_TAG_PUB_DATE = "pubDate"
const val XML_TAG_LINK = "link"
const val XML_TAG_IAMGE = "enclosure"
const val XML_TAG_Description = "description"
/**
 * Returns null if any caught encoding, protocol or I/O error occurs. The client's connection
 * manager is shut down in finally, so every call uses a fresh client. The call blocks, so it must
 * run off the Android main thread.
 */
fun getXmlFromUrl(url: String):String?
{
    var xmlString:String?=null
    val httpClient = DefaultHttpClient()
    try {
        val httpPost = HttpPost(url)

        val httpResponse: HttpResponse = httpClient.execute(httpPost)
        val httpEntity: HttpEntity = httpResponse.entity
        xmlString = EntityUtils.toString(httpEntity)
        D.d(PARSER_TAG,"XML: $xmlString")
    } catch (e: UnsupportedEncodingException) {
        D.d(PARSER_TAG,"UnsupportedEncodingException: ${e.message}")
    } catch (e: ClientProtocolException) {
        D.d(PARSER_TAG,"ClientProtocolException: ${e.message}")
    } catch (e: IOException) {
        D.d(PARSER_TAG,"IOException: ${e.message}")
    } finally {
        httpClient.connectionManager.shutdown()
    }
    return xmlString
}

/**
 * Returns null when configuration, parsing or reading fails. xml must be non-null, because
 * StringReader rejects null with an exception this function does not catch.
 */
fun getDomElement(xml: String?): Document? {
    var doc: Document? = null
    val dbf: DocumentBuilderFactory = DocumentBuilderFactory.newInstance()
    // Keep external entities and DTDs from being loaded; features the platform parser lacks are skipped
    dbf.isExpandEntityReferences = false
    for (feature in arrayOf(
        "http://xml.org/sax/features/external-general-entities",
        "http://xml.org/sax/features/external-parameter-entities",
        "http://apache.org/xml/features/nonvalidating/load-external-dtd"
    )) {
        try {
            dbf.setFeature(feature, false)
        } catch (e: ParserConfigurationException) {
        }
    }
    try {
        val db: DocumentBuilder = dbf.newDocumentBuilder()
        val `is` = InputSource()
        `is`.characterStream = StringReader(xml)
        doc = db.parse(`is`)
    } catch (e: ParserConfigurationException) {
        D.d(PARSER_TAG,"ParserConfigurationException: ${e.message}")
        return doc
    } catch (e: SAXException) {
        D.d(PARSER_TAG,"SAXException: ${e.message}")
        return doc
    } catch (e: IOException) {
        D.d(PARSER_TAG,"IOException: ${e.message}")
        return doc
    }
    return doc
}


/**
 * Reads the first matching descendant at any depth. The element must contain tagName, because a
 * missing match passes null into getElementValue's non-null parameter and throws.
 */
fun getValue(item: Element, tagName: String): String {
    val n: NodeList = item.getElementsByTagName(tagName)
    return getElementValue(n.item(0))
}

/**
 * Returns the value of whichever attribute comes first in the first matching element's attribute
 * map. It throws if the tag or any attribute is missing.
 */
fun getLink(item: Element, tagName: String): String {
    val n: NodeList = item.getElementsByTagName(tagName)
    val nValue= n.item(0)
    val attributes=nValue.attributes
    val item=attributes.item(0)
    val nodeValue=item.nodeValue
    return nodeValue

}
/**
 * Uses textContent of the first child, so text inside a CDATA section is also returned, unlike
 * getValue.
 */
fun getTitle(item: Element, tagName: String): String {
    val n: NodeList = item.getElementsByTagName(tagName)
    val nValue= n.item(0)
    val childNode=nValue.childNodes
    return childNode.item(0).textContent

}

/**
 * Returns the value of the first direct text child, or "" if there is none. Content held only in a
 * CDATA section is a different node type, so it yields "".
 */
fun getElementValue(element: Node): String {
    if (element.hasChildNodes()) {
        var child = element.getFirstChild()
        while (child != null) {
            if (child.getNodeType() == Node.TEXT_NODE) {
                return child.getNodeValue()
            }
            child = child.getNextSibling()
        }
    }
    return ""
}
