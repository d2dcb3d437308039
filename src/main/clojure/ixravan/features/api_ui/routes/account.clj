;; Serves GET /accounts with the system's accounts as a vector.
(ns ixravan.features.api-ui.routes.account)

;; (vec nil) gives [], so a system without :accounts lists nothing.
(defn sub-routes [system]
  ["/accounts"
   {:get {:summary "Lists the accounts"
          :handler (fn [_] {:status 200 :body (vec (:accounts system))})}}])
