/*
 * Receives four optional strings that Gson parses from a JSON object. Callers can read three of
 * them through public getters with private setters. The value under "members_agreement" stays
 * private and shows up only in equals, hashCode and toString.
 */
package app.ad

import com.google.gson.annotations.SerializedName

class PolicyLinksResponse {
    /**
     * This key is snake_case, unlike the others, so this annotation is what lets Gson match it to
     * the camelCase field.
     */
    @SerializedName("members_agreement")
    private var membersAgreement: String? = null

    @SerializedName("privacyPolicy")
    var privacyPolicy: String? = null
        private set

    @SerializedName("userAgreement")
    var userAgreement: String? = null
        private set

    @SerializedName("childrenPrivacyPolicy")
    var childrenPrivacyPolicy: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PolicyLinksResponse) {
            return false
        }
        return this.membersAgreement == other.membersAgreement && this.privacyPolicy == other.privacyPolicy && this.userAgreement == other.userAgreement && this.childrenPrivacyPolicy == other.childrenPrivacyPolicy
    }

    override fun hashCode(): Int {
        // A missing link is null and adds 0 at its position, so two responses with the same links
        // missing still hash alike.
        return ((((((this.membersAgreement?.hashCode() ?: 0) * 31) + (this.privacyPolicy?.hashCode() ?: 0)) * 31) + (this.userAgreement?.hashCode() ?: 0)) * 31) + (this.childrenPrivacyPolicy?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "PolicyLinksResponse(members_agreement=" + this.membersAgreement + ", privacyPolicy=" + this.privacyPolicy + ", userAgreement=" + this.userAgreement + ", childrenPrivacyPolicy=" + this.childrenPrivacyPolicy + ")"
    }
}
