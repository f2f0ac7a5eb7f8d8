package com.google.firebase.ktx

/** Stand-in for firebase-common-ktx's Firebase entry object, the receiver of the ktx properties. */
object Firebase
