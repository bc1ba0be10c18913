/*
 * Function object for Kotlin lazy. Each invoke returns a new default MatchmakerListParams, and
 * MatchmakerListFragment gives the shared instance to paramsLazy, so getParams builds its object
 * once.
 */
package injection2;

import com.elsavel.dorviren.model.params.MatchmakerListParams;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class LoginParamsInitializer extends Lambda<MatchmakerListParams> implements Function0<MatchmakerListParams> {
    public static final LoginParamsInitializer instance = new LoginParamsInitializer();

    public LoginParamsInitializer() {
        super(0);
    }

    @Override
    public final MatchmakerListParams invoke() {
        return new MatchmakerListParams();
    }
}
