/*
 * Retrofit declaration of the panel's client endpoints, where each method takes a coroutine
 * Continuation and returns Object so calls can suspend until the Response arrives.
 */
package app.auth;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import com.velrizo.panel.dto.LoginRequest;
import com.velrizo.panel.dto.LoginResponse;
import com.velrizo.panel.dto.ServerListResponse;
import com.velrizo.panel.dto.VersionResponse;

public interface PanelApi {
    @GET("/api/client/servers?capabilities=exit-v1")
    public abstract Object fetchServers(@Header("Authorization") String authorization, Continuation<? super Response<ServerListResponse>> continuation);

    @GET("/api/client/version")
    public abstract Object fetchVersion(@Header("Authorization") String authorization, @Query("platform") String platform, Continuation<? super Response<VersionResponse>> continuation);

    @POST("/api/client/auth/login")
    public abstract Object login(@Body LoginRequest loginRequest, Continuation<? super Response<LoginResponse>> continuation);
}
