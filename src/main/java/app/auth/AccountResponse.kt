package app.auth

/** The account's grants as the panel lists them: the same body as the server list. */
typealias AccountResponse = com.velrizo.panel.dto.ServerListResponse
