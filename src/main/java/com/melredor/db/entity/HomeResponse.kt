/*
 * Holds a status, status code and message as plain strings.
 */
package com.melredor.db.entity

data class HomeResponse(
    val id: Int = 3,
    var status: String = "",
    var statusCode: String = "",
    var message: String = ""
)
