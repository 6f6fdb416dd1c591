/*
 * Contract turning a Retrofit Response, or a failed call's throwable, into a Result of the body
 * type or NetworkError.
 */
package com.meltavex.events.base.data.network.adapter;

import com.meltavex.events.base.domain.model.NetworkError;
import com.meltavex.events.base.domain.model.Result;

import retrofit2.Response;

public interface ResultCallConverter {

    <S> Result<S, NetworkError> convertResponse(Response<S> response);

    <S> Result<S, NetworkError> convertFailure(Throwable throwable);
}
