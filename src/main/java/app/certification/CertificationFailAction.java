/*
 * API failure action that ignores the failure message, so failures produce no visible feedback.
 */
package app.certification;

import com.elsavel.dorviren.data.ApiFailAction;

public final class CertificationFailAction extends ApiFailAction {
	@Override
	public  void onFail(String msg) {
	}
}
