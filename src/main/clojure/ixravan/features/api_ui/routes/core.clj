;; Builds the Ring handler for the internal UI API under /api-ui, joining the account and analytics
;; routes with a generated OpenAPI spec and Swagger UI docs. Matched routes pass through malli
;; coercion, and unmatched requests fall back to the docs handler, then to not-found.
(ns ixravan.features.api-ui.routes.core
  (:require [clojure.string :as str]
            [ixravan.features.api-ui.routes.account :as account-api]
            [ixravan.features.api-ui.routes.analytics :as analytics-api]
            [ixravan.features.util.api :as api-utils]
            [reitit.coercion.malli]
            [reitit.ring :as rring]
            [reitit.ring.coercion :as rrc]
            [reitit.openapi :as openapi]
            [reitit.swagger-ui :as swagger-ui]))

;; Returns nil for paths outside /api-ui, so an enclosing handler can still answer them.
(defn- not-found [req]
  (when (str/starts-with? (:uri req) "/api-ui")
    (api-utils/not-found "Route not found")))

(defn- openapi-spec-route []
  ["/openapi.json"
   {:get {:no-doc true
          :openapi {:info {:title "IxraVan API UI"
                           :description "Internal API for IxraVan UI"
                           :version "1.0.0"}}
          :handler (openapi/create-openapi-handler)}}])

(defn- openapi-docs-handler []
  (swagger-ui/create-swagger-ui-handler
   {:path "/api-ui/docs"
    :url "/api-ui/openapi.json"
    :config {:validatorUrl nil ; Disable online validation
             :docExpansion "list"}}))

(defn- router [system]
  (rring/router
   ["/api-ui"
    (openapi-spec-route)
    (account-api/sub-routes system)
    (analytics-api/sub-routes system)]
   {:data {:coercion reitit.coercion.malli/coercion
           :middleware [rrc/coerce-exceptions-middleware
                        rrc/coerce-request-middleware
                        rrc/coerce-response-middleware]}}))

(defn sub-routes [system]
  (rring/ring-handler (router system)
                      ;; When no route matches, these handlers are tried in order and the first
                      ;; non-nil response is used.
                      (rring/routes
                       (openapi-docs-handler)
                       not-found)))
