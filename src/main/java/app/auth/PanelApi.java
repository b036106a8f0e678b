package app.auth;

import X3.T_2;

import Y3.t_2;

import com.velrizo.panel.dto.LoginRequest;
import com.velrizo.panel.dto.LoginResponse;
import com.velrizo.panel.dto.ServerListResponse;
import com.velrizo.panel.dto.VersionResponse;

public interface PanelApi {
    /**
     * The capabilities query is fixed in the path, so every server list request asks for exit-v1.
     */
    @Y3.f_2("/api/client/servers?capabilities=exit-v1")
    public abstract Object fetchServers(@Y3.i_2("Authorization") String str, T2.d_2<? super T_2<ServerListResponse>> continuation);

    @Y3.f_2("/api/client/version")
    public abstract Object fetchVersion(@Y3.i_2("Authorization") String str, @t_2("platform") String str2, T2.d_2<? super T_2<VersionResponse>> continuation);

    /**
     * Login sends no Authorization header; the request body is all it sends.
     */
    @Y3.o_2("/api/client/auth/login")
    public abstract Object login(@Y3.a_2 LoginRequest loginRequest, T2.d_2<? super T_2<LoginResponse>> continuation);
}
