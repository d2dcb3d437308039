;; Checks the api-ui handler for a two-account system: both routes, the OpenAPI paths, the docs
;; page and the fallbacks.
(ns ixravan.features.api-ui.routes.core-test
  (:require [clojure.test :refer [deftest is]]
            [ixravan.features.api-ui.routes.core :refer [sub-routes]]))

(deftest sub-routes-test
  ;; call rebuilds the handler on every request and sends only the method and URI.
  (let [call #((sub-routes {:accounts [{:id 1} {:id 2}]}) {:request-method %1 :uri %2})]
    (is (= [{:id 1} {:id 2}] (:body (call :get "/api-ui/accounts"))))
    (is (= {:accounts 2} (:body (call :get "/api-ui/analytics"))))
    (is (= #{"/api-ui/accounts" "/api-ui/analytics"}
           (set (keys (:paths (:body (call :get "/api-ui/openapi.json")))))))
    (is (= 200 (:status (call :get "/api-ui/docs"))))
    ;; This is a three-way =: an unknown path and a wrong method must both give this exact 404.
    (is (= {:status 404 :body {:message "Route not found"}}
           (call :get "/api-ui/nothing") (call :delete "/api-ui/analytics")))
    ;; Outside /api-ui the result is nil, not a 404.
    (is (nil? (call :get "/elsewhere")))))
