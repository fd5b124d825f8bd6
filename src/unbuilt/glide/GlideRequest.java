/*
 * Subclasses Glide's RequestBuilder so that each overridden chaining method returns its result
 * typed as GlideRequest. Most overrides forward to the same superclass method and cast the result.
 * A few route through a sibling method instead, and one sets a flag itself. The constructor passes
 * all four arguments straight to RequestBuilder.
 */
package glide;

import OoO0ou18bOoO0ou1efu18b.O0oou175O0oou977u175_2;

import OooOou19bOooOou7f0u19b.O0o0ou16fO0o0ou37bu16f_2;
import OooOou19bOooOou7f0u19b.O0oOOu172O0oOOu8b2u172_2;

import OoooOu19fOoooOu2e1u19f.O0OOou168O0OOoua9au168_2;
import OoooOu19fOoooOu2e1u19f.oOooOu119oOooOu1051u119;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.O0Oo0u169O0Oo0uc92u169_2;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.gifdecoder.GifDecoder;

public final class GlideRequest extends RequestBuilder {
    public GlideRequest(Glide glide, RequestManager requestManager, Class resourceClass, Context context) {
        super(glide, requestManager, resourceClass, context);
    }

    @Override
    public final RequestBuilder Oo0oOƆOo0oOࡂƆ_2() {
        // The cast throws ClassCastException at runtime if the superclass returns anything other
        // than a GlideRequest; the same holds for every cast below.
        return (GlideRequest) super.Oo0oOƆOo0oOࡂƆ_2();
    }

    @Override
    public final RequestBuilder OoO0OƌOoO0Oҏƌ(GifDecoder decoder) {
        // Calls the single-argument OoOoƒOoOoतƒ on this builder, not a super method, passing the
        // decoder through.
        return (GlideRequest) OoOoƒOoOoतƒ(decoder);
    }

    @Override
    public final RequestBuilder Oo0OoƃOo0Oo෦ƃ_2(oOooOu119oOooOu1051u119 request) {
        return (GlideRequest) super.Oo0OoƃOo0Oo෦ƃ_2(request);
    }

    @Override
    public final oOooOu119oOooOu1051u119 oOooOęoOooOၑę(oOooOu119oOooOu1051u119 target) {
        return (GlideRequest) super.oOooOęoOooOၑę(target);
    }

    @Override
    public final oOooOu119oOooOu1051u119 O0oOoųO0oOoৈų(O0Oo0u169O0Oo0uc92u169_2 requestOptions) {
        return (GlideRequest) super.O0oOoųO0oOoৈų(requestOptions);
    }

    @Override
    public final oOooOu119oOooOu1051u119 oOoOŞoOoO๓Ş_2() {
        return (GlideRequest) super.oOoOŞoOoO๓Ş_2();
    }

    @Override
    public final oOooOu119oOooOu1051u119 oOOooşoOOooವş(Class resourceClass) {
        return (GlideRequest) super.oOOooşoOOooವş(resourceClass);
    }

    @Override
    public final RequestBuilder OoOO0ƏOoOO0ҞƏ(String s) {
        // Like the GifDecoder override, this forwards the string to an unqualified OoOoƒOoOoतƒ
        // call.
        return (GlideRequest) OoOoƒOoOoतƒ(s);
    }

    @Override
    public final oOooOu119oOooOu1051u119 O0o00ŬO0o00̹Ŭ() {
        return (GlideRequest) super.O0o00ŬO0o00̹Ŭ();
    }

    @Override
    public final oOooOu119oOooOu1051u119 O000oŠO000o͗Š(OoOO0u18fOoOO0u49eu18f.O0ooou177O0ooou640u177_2 requestOptions) {
        return (GlideRequest) super.O000oŠO000o͗Š(requestOptions);
    }

    @Override
    public final oOooOu119oOooOu1051u119 O0oOOŲO0oOOࢲŲ(int width, int height) {
        return (GlideRequest) super.O0oOOŲO0oOOࢲŲ(width, height);
    }

    @Override
    public final oOooOu119oOooOu1051u119 OOOoźOOOoօź(boolean _show) {
        return (GlideRequest) super.OOOoźOOOoօź(_show);
    }

    @Override
    public final oOooOu119oOooOu1051u119 O0OooūO0Oooېū() {
        return (GlideRequest) super.O0OooūO0Oooېū();
    }

    @Override
    public final oOooOu119oOooOu1051u119 Oo00oƀOo00oરƀ() {
        return (GlideRequest) super.Oo00oƀOo00oરƀ();
    }

    @Override
    public final oOooOu119oOooOu1051u119 O0o0oůO0o0oͻů() {
        return (GlideRequest) super.O0o0oůO0o0oͻů();
    }

    @Override
    public final Object clone() {
        // clone returns the result of the same superclass method that Oo0oOƆOo0oOࡂƆ_2 uses, so
        // both follow one path and return the same type.
        return (GlideRequest) super.Oo0oOƆOo0oOࡂƆ_2();
    }

    @Override
    public final oOooOu119oOooOu1051u119 O00ooťO00ooӂť(O0o0ou16fO0o0ou37bu16f_2 value) {
        // Supplies the static constant O00ooťO00ooӂť from O0oOOu172O0oOOu8b2u172_2 as the option
        // and passes value to O0ooŵO0ooॷŵ, whose override below forwards to super.
        return (GlideRequest) O0ooŵO0ooॷŵ(O0oOOu172O0oOOu8b2u172_2.O00ooťO00ooӂť, value);
    }

    @Override
    public final oOooOu119oOooOu1051u119 O0oooŷO0oooـŷ(OoO0ou18bOoO0ou1efu18b.O0oOOu172O0oOOu8b2u172_2 transitionOptions) {
        return (GlideRequest) super.O0oooŷO0oooـŷ(transitionOptions);
    }

    @Override
    public final oOooOu119oOooOu1051u119 O0ooŵO0ooॷŵ(O0oou175O0oou977u175_2 option, O0o0ou16fO0o0ou37bu16f_2 value) {
        return (GlideRequest) super.O0ooŵO0ooॷŵ(option, value);
    }

    @Override
    public final oOooOu119oOooOu1051u119 O0Oo0ũO0Oo0ಒũ() {
        // Sets the field Oo0OOƂOo0OOஐƂ to true and returns this without calling the superclass
        // method of the same name.
        Oo0OOƂOo0OOஐƂ = true;
        return this;
    }

    @Override
    public final RequestBuilder Oo0OOƂOo0OOஐƂ(O0OOou168O0OOoua9au168_2 listener) {
        // This listener overload shares its name with the field set above but is a separate method
        // that forwards to super.
        return (GlideRequest) super.Oo0OOƂOo0OOஐƂ(listener);
    }

}
