/*
 * Holds three untyped arguments and, when invoked, makes the call selected by index, casting each
 * argument to the type that call needs, so a wrong type throws ClassCastException. The
 * suppressions let it reach non-public Room and OkHttp members. Any index other than 0 or 1 passes
 * the handshake's peer certificates and the address host to the pinner's chain cleaner.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.room

import java.security.cert.Certificate
import okhttp3.Address
import okhttp3.CertificatePinner
import okhttp3.Handshake

class oOOoou15foOOooucb5u15f_2(
    @JvmField val index: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?
) : () -> Any? {
    override fun invoke(): Any? {
        return when (index) {
            0 -> BaseRoomConnectionManager.DriverWrapper.`oOooOęoOooOၑę`(
                first as BaseRoomConnectionManager,
                second as BaseRoomConnectionManager.DriverWrapper,
                third as String
            )

            1 -> CertificatePinner.`oOooOęoOooOၑę`(
                first as CertificatePinner,
                second as List<Certificate>,
                third as String
            )

            else -> {
                val pinner = first as CertificatePinner
                val handshake = second as Handshake
                val address = third as Address
                // !! throws NullPointerException when the pinner has no chain cleaner.
                val cleaner = pinner.certificateChainCleaner!!
                cleaner.`oOooOęoOooOၑę`(address.url.host, handshake.peerCertificates)
            }
        }
    }
}
